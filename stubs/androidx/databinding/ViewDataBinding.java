// Stands in for the data binding runtime's ViewDataBinding, with the shrunk member names the app's
// bindings call: i (mapBindings, and the containing binding), j (requestRebind), c (the root view,
// and executePendingBindings), a (notifyChange), e (a colour). Rebinds run at once, not on the
// next frame.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    /** The root view. */
    public final View c;

    /** The binding of the layout that includes this one, or null. */
    public ViewDataBinding i;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.c = root;
    }

    public View getRoot() {
        return c;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    /** requestRebind: an included binding is rebound through the binding that includes it. */
    protected void j() {
        if (i != null) {
            i.j();
        } else {
            c();
        }
    }

    /** executePendingBindings. */
    public void c() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** notifyChange: no property-change callback is registered anywhere in the app, so no one is told. */
    protected void a() {
    }

    protected static int e(View view, int colorRes) {
        return view.getContext().getColor(colorRes);
    }

    /**
     * mapBindings: slot 0 is the root; a view tagged "binding_N" goes to slot N, a view whose id is
     * in idMap to that slot; an included layout inside a slotted view is bound by its own tag.
     */
    protected static Object[] i(androidx.databinding.c_2 component, View root, int count, ViewDataBinding.c_2 includes, SparseIntArray idMap) {
        Object[] bindings = new Object[count];
        map(component, root, bindings, includes, idMap, true);
        return bindings;
    }

    private static void map(androidx.databinding.c_2 component, View view, Object[] bindings, ViewDataBinding.c_2 includes, SparseIntArray idMap, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (isRoot) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring("binding_".length()));
        } else if (idMap != null) {
            index = idMap.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int n = 0; n < group.getChildCount(); n++) {
            View child = group.getChildAt(n);
            int include = index >= 0 && includes != null ? includes.find(index, child.getTag()) : -1;
            if (include >= 0) {
                bindings[includes.indexes[index][include]] = d_2.a.b((DataBindingComponent) component, child, includes.layoutIds[index][include]);
            } else {
                map(component, child, bindings, includes, idMap, false);
            }
        }
    }

    /** IncludedLayouts: for each slot, the layouts included directly inside that view. */
    public static class c_2 {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public c_2(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void a(int index, int[] indexes, int[] layoutIds, String[] layouts) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        int find(int index, Object tag) {
            for (int n = 0; layouts[index] != null && n < layouts[index].length; n++) {
                if (("layout/" + layouts[index][n] + "_0").equals(tag)) {
                    return n;
                }
            }
            return -1;
        }
    }
}

/*
 * Shows a list of languages in a RecyclerView. When a new list is submitted, ListAdapter compares
 * it with the old one through DIFF_CALLBACK and rebinds only the rows that changed. Each row
 * inflates item_language with data binding. It gets the shared extra once, when the row is
 * created, and its own ItemModel on every bind.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SongItemBaseBinding
import com.sms.ringtones.wingtech.R
import extra.ExtraModel
import model.ItemModel

/**
 * Language rows bound through item_language; a tap on a row reaches [extra].
 */
class AdapterLanguage(private val extra: ExtraModel) :
    ListAdapter<ItemModel, AdapterLanguage.LanguageViewHolder>(DIFF_CALLBACK) {

    class LanguageViewHolder(val binding: SongItemBaseBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = DataBindingUtil.inflate<SongItemBaseBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_language,
            parent,
            false
        )
        /**
         * The same extra serves every row, so it is set once per holder rather than again on each
         * bind.
         */
        binding.setExtra(extra)
        return LanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        // currentList is the list ListAdapter holds after the last diff, so position always
        // indexes the rows shown now.
        holder.binding.setItem(currentList[position])
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ItemModel>() {
            // Rows are the same item when their languageCode matches. If equals then reports a
            // change for such a pair, the row is rebound in place instead of being removed and
            // inserted again.
            override fun areItemsTheSame(oldItem: ItemModel, newItem: ItemModel): Boolean =
                oldItem.languageCode == newItem.languageCode

            override fun areContentsTheSame(oldItem: ItemModel, newItem: ItemModel): Boolean =
                oldItem == newItem
        }
    }
}

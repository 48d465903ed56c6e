/*
 * Builds and caches an in-memory list of 95 RingtoneModel entries, one per bundled raw audio
 * resource, each with a description and a size computed from that resource through DurationUtils
 * and SizeUtils. getAllRingtones fills the list only while it is empty. It starts a coroutine on
 * the main dispatcher, builds the list on the IO dispatcher inside an async block, replaces the
 * ringtones field with the result, awaits the block and then calls the supplied callback on the
 * main dispatcher. Once the list is filled, later calls skip loading and run the callback at once.
 * If building fails, the error goes to ErrorLogger, the callback does not run and the list stays
 * empty, so a later call tries again.
 */
package com.sms.ringtones.ui.fragments.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.sms.ringtones.helpers.datamodel.RingtoneModel
import com.sms.ringtones.wingtech.R
import com.sms.ringtones.wingtech.R.raw
import files.SizeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import media.DurationUtils

/**
 * Extends AndroidViewModel so the Application is reachable through getApplication. That
 * Application supplies the Context that every duration and size lookup below needs.
 */
class HomeViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The same handler instance is added to both the outer launch and the inner async contexts.
     * Under kotlinx.coroutines rules only the root coroutine's handler is consulted. A failure
     * inside async therefore reaches this handler through the launch, which viewModelScope runs as
     * a top-level child of its supervisor job.
     */
    private val exceptionHandler = ErrorLogger()
    /**
     * Cache of loaded entries, empty until the first load completes. The load replaces it whole
     * rather than appending to it. A caller that kept a reference to the earlier empty list does
     * not see the new entries, so it should read the field again after onLoaded. The field is
     * public and mutable, so outside code that empties it makes the next getAllRingtones call
     * rebuild the list.
     */
    var ringtones =ArrayList<RingtoneModel>()

    /**
     * Makes sure ringtones is filled, then runs onLoaded. The callback carries no data; it only
     * signals that the field can now be read. When the list is already filled, the callback runs
     * synchronously on the caller's thread before this method returns. Otherwise it runs later on
     * the main dispatcher, after this method has returned. If the ViewModel is cleared while
     * loading, viewModelScope is cancelled and onLoaded never runs.
     */
    fun getAllRingtones(onLoaded: () -> Unit) {

        // Emptiness is the only cache test. A non-empty list of any size skips the load and goes
        // straight to the else branch's onLoaded call, so a list emptied after a failed or cleared
        // load is rebuilt from scratch.
        if (ringtones.isEmpty()) {
            // The outer coroutine runs on the main dispatcher so that onLoaded is invoked there
            // once the background work is done. The handler in this context is the one that
            // receives failures from the async block below.
            viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
                // The resource lookups run on the IO dispatcher, off the main thread. All 95
                // entries are built one after another inside this single block, so one lookup that
                // throws abandons the whole list instead of producing a partial one.
                val task = async(Dispatchers.IO + exceptionHandler) {
                    // Entries collect in this local list first and reach the shared field only
                    // after all of them are built, so the field never holds a half-filled list.
                    val tempList: ArrayList<RingtoneModel> = arrayListOf()
                    // Inside this block, this is the Application. It is passed as the Context
                    // argument of each DurationUtils call and as both the first and the third
                    // argument of each SizeUtils.getSize2Mb call.
                    with(getApplication<Application>()) {
                        // Position 0. Every entry follows this pattern: one raw resource id feeds
                        // the duration lookup, the size lookup and the ring field, so all three
                        // must name the same resource. The icon rotates through eight gradients,
                        // with position p getting bg_gradient(p mod 8 + 1); here 0 mod 8 + 1 = 1.
                        tempList.add(
                            RingtoneModel(
                                title = "Android SMS",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.android_sms)),
                                size = SizeUtils.getSize2Mb(this,raw.android_sms, this),
                                icon = R.drawable.bg_gradient1,
                                ring = R.raw.android_sms,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 1, so 1 mod 8 + 1 = 2 gives bg_gradient2. getMediaDuration runs
                        // first, and its result is the input that getRingDuration turns into the
                        // description.
                        tempList.add(
                            RingtoneModel(
                                title = "Best Huawei 8C Bounce",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.best_huawei_8c_bounce)),
                                size = SizeUtils.getSize2Mb(this,raw.best_huawei_8c_bounce, this),
                                icon = R.drawable.bg_gradient2,
                                ring = R.raw.best_huawei_8c_bounce,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 2 takes bg_gradient3 (2 mod 8 + 1). The title is a literal and
                        // is not derived from the resource name, so renaming either one leaves the
                        // other unchanged.
                        tempList.add(
                            RingtoneModel(
                                title = "Best Huawei 8C Bounce Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.best_huawei_8c_obunce_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.best_huawei_8c_obunce_ringtone, this),
                                icon = R.drawable.bg_gradient3,
                                ring = R.raw.best_huawei_8c_obunce_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 3, bg_gradient4. The arguments are passed by name, so their
                        // order inside this RingtoneModel call can change without altering the
                        // entry.
                        tempList.add(
                            RingtoneModel(
                                title = "Best Huawei Cuckoo 2019 Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.best_huawei_cuckoo_2019_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.best_huawei_cuckoo_2019_ringtone, this),
                                icon = R.drawable.bg_gradient4,
                                ring = R.raw.best_huawei_cuckoo_2019_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 4, bg_gradient5 (4 mod 8 + 1 = 5). Each icon is written by
                        // hand, not computed, so inserting an entry above this one leaves the
                        // later gradients as they are and shifts the rotation out of step with the
                        // positions.
                        tempList.add(
                            RingtoneModel(
                                title = "Best Huawei Mate 10 Bongo Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.best_huawei_mate10_bongo_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.best_huawei_mate10_bongo_ringtone, this),
                                icon = R.drawable.bg_gradient5,
                                ring = R.raw.best_huawei_mate10_bongo_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 5 maps to bg_gradient6. The raw id in the two lookups and the
                        // one in ring are the same constant, reached once through the imported raw
                        // alias and once through R.raw.
                        tempList.add(
                            RingtoneModel(
                                title = "Best Iphone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.best_iphon)),
                                size = SizeUtils.getSize2Mb(this,raw.best_iphon, this),
                                icon = R.drawable.bg_gradient6,
                                ring = R.raw.best_iphon,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 6, bg_gradient7. playIcon is ic_play here, as in every entry of
                        // this list, so it does not tell entries apart.
                        tempList.add(
                            RingtoneModel(
                                title = "Best Iphone 8 Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.best_iphone_8_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.best_iphone_8_ringtone, this),
                                icon = R.drawable.bg_gradient7,
                                ring = R.raw.best_iphone_8_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 7 is the last of the first cycle of eight and takes
                        // bg_gradient8 (7 mod 8 + 1).
                        tempList.add(
                            RingtoneModel(
                                title = "Best Iphone Aurora 2019 Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.best_iphone_aurora_2019_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.best_iphone_aurora_2019_ringtone, this),
                                icon = R.drawable.bg_gradient8,
                                ring = R.raw.best_iphone_aurora_2019_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 8 wraps round: 8 mod 8 = 0, so the icon restarts at
                        // bg_gradient1.
                        tempList.add(
                            RingtoneModel(
                                title = "Best Iphone Bulletin 2019 Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.best_iphone_bulletin_2019_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.best_iphone_bulletin_2019_ringtone, this),
                                icon = R.drawable.bg_gradient1,
                                ring = R.raw.best_iphone_bulletin_2019_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 9 gives 9 mod 8 + 1 = 2, bg_gradient2. If either helper throws
                        // here, the nine entries already added are discarded along with tempList.
                        tempList.add(
                            RingtoneModel(
                                title = "Best Iphone Circles",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.best_iphone_circles)),
                                size = SizeUtils.getSize2Mb(this,raw.best_iphone_circles, this),
                                icon = R.drawable.bg_gradient2,
                                ring = R.raw.best_iphone_circles,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 10, bg_gradient3. Each entry makes two helper calls that take
                        // the same resource id, one for the duration and one for the size.
                        tempList.add(
                            RingtoneModel(
                                title = "Best Iphone Tune",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.best_iphone_tune)),
                                size = SizeUtils.getSize2Mb(this,raw.best_iphone_tune, this),
                                icon = R.drawable.bg_gradient3,
                                ring = R.raw.best_iphone_tune,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 11 gives 11 mod 8 + 1 = 4, bg_gradient4. Entries are appended,
                        // so the list order is exactly the order of these add calls.
                        tempList.add(
                            RingtoneModel(
                                title = "Best Iphone X House",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.best_iphone_x_house)),
                                size = SizeUtils.getSize2Mb(this,raw.best_iphone_x_house, this),
                                icon = R.drawable.bg_gradient4,
                                ring = R.raw.best_iphone_x_house,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 12, bg_gradient5, because 12 mod 8 = 4 and 4 + 1 = 5.
                        tempList.add(
                            RingtoneModel(
                                title = "Best iPhone X Max",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.best_iphone_xmax)),
                                size = SizeUtils.getSize2Mb(this,raw.best_iphone_xmax, this),
                                icon = R.drawable.bg_gradient5,
                                ring = R.raw.best_iphone_xmax,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 13, bg_gradient6. Nothing checks titles or ids for duplicates,
                        // so two adds with the same values would both stay in the list.
                        tempList.add(
                            RingtoneModel(
                                title = "Best iPhone XR Apex",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.best_iphone_xr_apex)),
                                size = SizeUtils.getSize2Mb(this,raw.best_iphone_xr_apex, this),
                                icon = R.drawable.bg_gradient6,
                                ring = R.raw.best_iphone_xr_apex,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 14 maps to 14 mod 8 + 1 = 7, bg_gradient7. Its resource id
                        // differs from the one at position 13, so each entry gets its own duration
                        // and size.
                        tempList.add(
                            RingtoneModel(
                                title = "Best iPhone XR Apex 2019 Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.best_iphone_xr_apex_2019_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.best_iphone_xr_apex_2019_ringtone, this),
                                icon = R.drawable.bg_gradient7,
                                ring = R.raw.best_iphone_xr_apex_2019_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 15, bg_gradient8, closes the second cycle of eight (positions 8
                        // to 15).
                        tempList.add(
                            RingtoneModel(
                                title = "Best Notification Sounds",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.best_notification_sounds)),
                                size = SizeUtils.getSize2Mb(this,raw.best_notification_sounds, this),
                                icon = R.drawable.bg_gradient8,
                                ring = R.raw.best_notification_sounds,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 16 restarts the rotation: 16 mod 8 = 0, giving bg_gradient1.
                        tempList.add(
                            RingtoneModel(
                                title = "Best Notification Tones",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.best_notification_tones)),
                                size = SizeUtils.getSize2Mb(this,raw.best_notification_tones, this),
                                icon = R.drawable.bg_gradient1,
                                ring = R.raw.best_notification_tones,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 17, bg_gradient2 (17 mod 8 + 1). The description and size are
                        // computed once per load and are then held in the entry, not recomputed
                        // when read.
                        tempList.add(
                            RingtoneModel(
                                title = "Best Vivo V7 Harp 2019 Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.best_vivo_v7_harp_2019_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.best_vivo_v7_harp_2019_ringtone, this),
                                icon = R.drawable.bg_gradient2,
                                ring = R.raw.best_vivo_v7_harp_2019_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 18, bg_gradient3. As in every entry, the description comes from
                        // the media duration of the same resource that ring stores.
                        tempList.add(
                            RingtoneModel(
                                title = "Cool Huawei 8c Sax 2019 Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.cool_huawei_8c_sax_2019_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.cool_huawei_8c_sax_2019_ringtone, this),
                                icon = R.drawable.bg_gradient3,
                                ring = R.raw.cool_huawei_8c_sax_2019_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 19 gives 19 mod 8 + 1 = 4, bg_gradient4. These lookups run one
                        // after another on the IO thread, so load time grows with each entry
                        // added.
                        tempList.add(
                            RingtoneModel(
                                title = "Cool Huawei Summer 2019 Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.cool_huawei_summer_2019_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.cool_huawei_summer_2019_ringtone, this),
                                icon = R.drawable.bg_gradient4,
                                ring = R.raw.cool_huawei_summer_2019_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 20, bg_gradient5; 20 = 2 × 8 + 4.
                        tempList.add(
                            RingtoneModel(
                                title = "Cool iPhone Presto 2019 Ring",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.cool_iphone_presto_2019_ring)),
                                size = SizeUtils.getSize2Mb(this,raw.cool_iphone_presto_2019_ring, this),
                                icon = R.drawable.bg_gradient5,
                                ring = R.raw.cool_iphone_presto_2019_ring,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 21, bg_gradient6 (21 mod 8 = 5). ring stores only the resource
                        // id; nothing here plays or opens the sound beyond the two lookups.
                        tempList.add(
                            RingtoneModel(
                                title = "Cool Oppo A57 2019 Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.cool_oppo_a57_2019_rington)),
                                size = SizeUtils.getSize2Mb(this,raw.cool_oppo_a57_2019_rington, this),
                                icon = R.drawable.bg_gradient6,
                                ring = R.raw.cool_oppo_a57_2019_rington,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 22, bg_gradient7 (22 mod 8 = 6). Removing an entry above this
                        // one would move it to position 21 without changing its hand-written
                        // gradient.
                        tempList.add(
                            RingtoneModel(
                                title = "Cool Oppo A71 2019 Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.cool_oppo_a71_2019_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.cool_oppo_a71_2019_ringtone, this),
                                icon = R.drawable.bg_gradient7,
                                ring = R.raw.cool_oppo_a71_2019_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 23, bg_gradient8, ends the third cycle: 23 = 2 × 8 + 7.
                        tempList.add(
                            RingtoneModel(
                                title = "Cool Oppo F7 2019 Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.cool_oppo_f7_2019_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.cool_oppo_f7_2019_ringtone, this),
                                icon = R.drawable.bg_gradient8,
                                ring = R.raw.cool_oppo_f7_2019_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 24 = 3 × 8, so the remainder is 0 and the icon is bg_gradient1
                        // again.
                        tempList.add(
                            RingtoneModel(
                                title = "Desert Caravan iPhone X Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.desert_caravan_lphone_x_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.desert_caravan_lphone_x_ringtone, this),
                                icon = R.drawable.bg_gradient1,
                                ring = R.raw.desert_caravan_lphone_x_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 25, bg_gradient2 (25 mod 8 = 1). The icon and playIcon values
                        // are drawable resource ids; no drawable is loaded while the list is
                        // built.
                        tempList.add(
                            RingtoneModel(
                                title = "DMX iPhone X Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.dmx_iphone_x_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.dmx_iphone_x_ringtone, this),
                                icon = R.drawable.bg_gradient2,
                                ring = R.raw.dmx_iphone_x_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 26, bg_gradient3. Positions p and p + 8 always share a
                        // gradient, so this entry matches position 18.
                        tempList.add(
                            RingtoneModel(
                                title = "Huawei 8c Echo Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.huawei_8c_echo_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.huawei_8c_echo_ringtone, this),
                                icon = R.drawable.bg_gradient3,
                                ring = R.raw.huawei_8c_echo_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 27 gives 27 mod 8 + 1 = 4, bg_gradient4.
                        tempList.add(
                            RingtoneModel(
                                title = "Huawei Ringtone Music",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.huawei_ringtone_music)),
                                size = SizeUtils.getSize2Mb(this,raw.huawei_ringtone_music, this),
                                icon = R.drawable.bg_gradient4,
                                ring = R.raw.huawei_ringtone_music,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 28, bg_gradient5 (28 = 3 × 8 + 4). A new HomeViewModel instance
                        // starts with an empty field and repeats this lookup, since the cache
                        // belongs to the instance.
                        tempList.add(
                            RingtoneModel(
                                title = "Huawei Tone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.huawei_tone)),
                                size = SizeUtils.getSize2Mb(this,raw.huawei_tone, this),
                                icon = R.drawable.bg_gradient5,
                                ring = R.raw.huawei_tone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 29, bg_gradient6. The size helper receives this resource id
                        // between two references to the same Application.
                        tempList.add(
                            RingtoneModel(
                                title = "Ice Cream SMS",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.ice_cream_sms)),
                                size = SizeUtils.getSize2Mb(this,raw.ice_cream_sms, this),
                                icon = R.drawable.bg_gradient6,
                                ring = R.raw.ice_cream_sms,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 30, bg_gradient7 (30 mod 8 = 6).
                        tempList.add(
                            RingtoneModel(
                                title = "Iphone 11 Pro Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.iphone_11_pro_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.iphone_11_pro_ringtone, this),
                                icon = R.drawable.bg_gradient7,
                                ring = R.raw.iphone_11_pro_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 31, bg_gradient8, closes the fourth cycle (positions 24 to 31).
                        tempList.add(
                            RingtoneModel(
                                title = "iPhone 12 Pro Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.iphone_12_pro_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.iphone_12_pro_ringtone, this),
                                icon = R.drawable.bg_gradient8,
                                ring = R.raw.iphone_12_pro_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 32 = 4 × 8, so the rotation restarts at bg_gradient1.
                        tempList.add(
                            RingtoneModel(
                                title = "iPhone 4 Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.iphone_4_rington)),
                                size = SizeUtils.getSize2Mb(this,raw.iphone_4_rington, this),
                                icon = R.drawable.bg_gradient1,
                                ring = R.raw.iphone_4_rington,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 33, bg_gradient2. A fresh RingtoneModel is built for each entry
                        // on every load; no instance is shared between loads.
                        tempList.add(
                            RingtoneModel(
                                title = "iPhone 7 Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.iphone_7_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.iphone_7_ringtone, this),
                                icon = R.drawable.bg_gradient2,
                                ring = R.raw.iphone_7_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 34 gives 34 mod 8 + 1 = 3, bg_gradient3.
                        tempList.add(
                            RingtoneModel(
                                title = "iPhone 9 Ringtone Music",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.iphone_9_ringtone_music)),
                                size = SizeUtils.getSize2Mb(this,raw.iphone_9_ringtone_music, this),
                                icon = R.drawable.bg_gradient3,
                                ring = R.raw.iphone_9_ringtone_music,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 35, bg_gradient4 (35 mod 8 = 3). Its title and resource id are
                        // independent literals, so a change to one must be mirrored by hand in the
                        // other.
                        tempList.add(
                            RingtoneModel(
                                title = "iPhone Message Ringtones",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.iphone_message_ringtones)),
                                size = SizeUtils.getSize2Mb(this,raw.iphone_message_ringtones, this),
                                icon = R.drawable.bg_gradient4,
                                ring = R.raw.iphone_message_ringtones,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 36, bg_gradient5; 36 = 4 × 8 + 4.
                        tempList.add(
                            RingtoneModel(
                                title = "iPhone Ringtones",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.iphone_ringtones)),
                                size = SizeUtils.getSize2Mb(this,raw.iphone_ringtones, this),
                                icon = R.drawable.bg_gradient5,
                                ring = R.raw.iphone_ringtones,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 37, bg_gradient6. The title string is stored exactly as
                        // written, spacing included.
                        tempList.add(
                            RingtoneModel(
                                title = "iPhone  Ripples 2019 Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.iphone_ripples_2019_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.iphone_ripples_2019_ringtone, this),
                                icon = R.drawable.bg_gradient6,
                                ring = R.raw.iphone_ripples_2019_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 38, bg_gradient7 (38 mod 8 = 6).
                        tempList.add(
                            RingtoneModel(
                                title = "iPhone Slow 2019 Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.iphone_slow_2019_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.iphone_slow_2019_ringtone, this),
                                icon = R.drawable.bg_gradient7,
                                ring = R.raw.iphone_slow_2019_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 39, bg_gradient8, the end of the fifth cycle (positions 32 to
                        // 39). It uses a different resource id from position 40, so the two keep
                        // separate durations and sizes.
                        tempList.add(
                            RingtoneModel(
                                title = "iPhone Stargaze 2019 Music",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.iphone_stargaze_2019_music)),
                                size = SizeUtils.getSize2Mb(this,raw.iphone_stargaze_2019_music, this),
                                icon = R.drawable.bg_gradient8,
                                ring = R.raw.iphone_stargaze_2019_music,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 40 = 5 × 8, remainder 0, so the icon is bg_gradient1.
                        tempList.add(
                            RingtoneModel(
                                title = "iPhone Stargaze 2019 Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.iphone_stargaze_2019_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.iphone_stargaze_2019_ringtone, this),
                                icon = R.drawable.bg_gradient1,
                                ring = R.raw.iphone_stargaze_2019_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 41, bg_gradient2. Its duration lookup runs before its size
                        // lookup because description precedes size in the argument list.
                        tempList.add(
                            RingtoneModel(
                                title = "iPhone Synth 2019 Ringtone Music",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.iphone_synth_2019_ringtone_music)),
                                size = SizeUtils.getSize2Mb(this,raw.iphone_synth_2019_ringtone_music, this),
                                icon = R.drawable.bg_gradient2,
                                ring = R.raw.iphone_synth_2019_ringtone_music,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 42 gives 42 mod 8 + 1 = 3, bg_gradient3.
                        tempList.add(
                            RingtoneModel(
                                title = "iPhone X Madness Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.iphone_x_madness_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.iphone_x_madness_ringtone, this),
                                icon = R.drawable.bg_gradient3,
                                ring = R.raw.iphone_x_madness_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 43, bg_gradient4 (43 = 5 × 8 + 3).
                        tempList.add(
                            RingtoneModel(
                                title = "iPhone X Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.iphone_x_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.iphone_x_ringtone, this),
                                icon = R.drawable.bg_gradient4,
                                ring = R.raw.iphone_x_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 44, bg_gradient5. The entry counts toward the total of 95 only
                        // once the whole block completes; before that, ringtones is still empty.
                        tempList.add(
                            RingtoneModel(
                                title = "iPhone X Sencha 2019 Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.iphone_x_sencha_2019_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.iphone_x_sencha_2019_ringtone, this),
                                icon = R.drawable.bg_gradient5,
                                ring = R.raw.iphone_x_sencha_2019_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 45, bg_gradient6 (45 mod 8 = 5).
                        tempList.add(
                            RingtoneModel(
                                title = "iPhone X Summer Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.iphone_x_summer_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.iphone_x_summer_ringtone, this),
                                icon = R.drawable.bg_gradient6,
                                ring = R.raw.iphone_x_summer_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 46, bg_gradient7 (46 mod 8 = 6). Like position 38, it sits six
                        // places into its cycle of eight.
                        tempList.add(
                            RingtoneModel(
                                title = "iPhone X Xip Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.iphone_x_xip_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.iphone_x_xip_ringtone, this),
                                icon = R.drawable.bg_gradient7,
                                ring = R.raw.iphone_x_xip_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 47, bg_gradient8, closes the sixth cycle (positions 40 to 47).
                        tempList.add(
                            RingtoneModel(
                                title = "iPhone XR Ringtones",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.iphone_xr_ringtones)),
                                size = SizeUtils.getSize2Mb(this,raw.iphone_xr_ringtones, this),
                                icon = R.drawable.bg_gradient8,
                                ring = R.raw.iphone_xr_ringtones,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 48 = 6 × 8, so the icon returns to bg_gradient1. This is
                        // roughly the midpoint of the 95 entries.
                        tempList.add(
                            RingtoneModel(
                                title = "La Cucaracha SMS",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.la_cucaracha_sms)),
                                size = SizeUtils.getSize2Mb(this,raw.la_cucaracha_sms, this),
                                icon = R.drawable.bg_gradient1,
                                ring = R.raw.la_cucaracha_sms,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 49, bg_gradient2. Its ring value is the same id given to both
                        // helper calls above it.
                        tempList.add(
                            RingtoneModel(
                                title = "Latest Oppo Pro 2019 Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.latest_oppo_pro_2019_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.latest_oppo_pro_2019_ringtone, this),
                                icon = R.drawable.bg_gradient2,
                                ring = R.raw.latest_oppo_pro_2019_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 50 gives 50 mod 8 + 1 = 3, bg_gradient3.
                        tempList.add(
                            RingtoneModel(
                                title = "Lullaby SMS",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.lullaby_sms)),
                                size = SizeUtils.getSize2Mb(this,raw.lullaby_sms, this),
                                icon = R.drawable.bg_gradient3,
                                ring = R.raw.lullaby_sms,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 51, bg_gradient4 (51 = 6 × 8 + 3).
                        tempList.add(
                            RingtoneModel(
                                title = "Mi Notification Tone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.mi_notification_tone)),
                                size = SizeUtils.getSize2Mb(this,raw.mi_notification_tone, this),
                                icon = R.drawable.bg_gradient4,
                                ring = R.raw.mi_notification_tone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 52, bg_gradient5. If this lookup throws, positions 0 to 51 are
                        // lost with tempList and ringtones stays empty.
                        tempList.add(
                            RingtoneModel(
                                title = "New Huawei Orchestral Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.new_huawei_orchestral_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.new_huawei_orchestral_ringtone, this),
                                icon = R.drawable.bg_gradient5,
                                ring = R.raw.new_huawei_orchestral_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 53, bg_gradient6 (53 mod 8 = 5).
                        tempList.add(
                            RingtoneModel(
                                title = "New iPhone Crystals 2019 Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.new_iphone_crystals_2019_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.new_iphone_crystals_2019_ringtone, this),
                                icon = R.drawable.bg_gradient6,
                                ring = R.raw.new_iphone_crystals_2019_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 54, bg_gradient7. The title literal is kept verbatim, including
                        // its underscore and spacing.
                        tempList.add(
                            RingtoneModel(
                                title = "New iPhone illuminate_  2019 Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.new_iphone_illuminate_2019_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.new_iphone_illuminate_2019_ringtone, this),
                                icon = R.drawable.bg_gradient7,
                                ring = R.raw.new_iphone_illuminate_2019_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 55, bg_gradient8, ends the seventh cycle: 55 = 6 × 8 + 7.
                        tempList.add(
                            RingtoneModel(
                                title = "New iPhone X Waves 2019 Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.new_iphone_x_waves_2019_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.new_iphone_x_waves_2019_ringtone, this),
                                icon = R.drawable.bg_gradient8,
                                ring = R.raw.new_iphone_x_waves_2019_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 56 = 7 × 8, so the remainder is 0 and the icon is bg_gradient1.
                        tempList.add(
                            RingtoneModel(
                                title = "New iPhone XMax input 2019 Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.new_iphone_xmax_input_2019_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.new_iphone_xmax_input_2019_ringtone, this),
                                icon = R.drawable.bg_gradient1,
                                ring = R.raw.new_iphone_xmax_input_2019_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 57, bg_gradient2 (57 mod 8 = 1).
                        tempList.add(
                            RingtoneModel(
                                title = "New Oppo A37 2019 Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.new_oppo_a37_2019_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.new_oppo_a37_2019_ringtone, this),
                                icon = R.drawable.bg_gradient2,
                                ring = R.raw.new_oppo_a37_2019_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 58 gives 58 mod 8 + 1 = 3, bg_gradient3. Its id differs from
                        // the similar one at position 23, so both entries stay.
                        tempList.add(
                            RingtoneModel(
                                title = "New Oppo F7 2019 Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.new_oppo_f7_2019_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.new_oppo_f7_2019_ringtone, this),
                                icon = R.drawable.bg_gradient3,
                                ring = R.raw.new_oppo_f7_2019_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 59, bg_gradient4 (59 = 7 × 8 + 3).
                        tempList.add(
                            RingtoneModel(
                                title = "New Oppo Ringtone 2020",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.new_oppo_ringtone_2020)),
                                size = SizeUtils.getSize2Mb(this,raw.new_oppo_ringtone_2020, this),
                                icon = R.drawable.bg_gradient4,
                                ring = R.raw.new_oppo_ringtone_2020,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 60, bg_gradient5. All of its values are resolved on the IO
                        // dispatcher, none on the main thread.
                        tempList.add(
                            RingtoneModel(
                                title = "New Vivo Iqoo Tunk Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.new_vivo_iqoo_tunk_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.new_vivo_iqoo_tunk_ringtone, this),
                                icon = R.drawable.bg_gradient5,
                                ring = R.raw.new_vivo_iqoo_tunk_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 61, bg_gradient6 (61 mod 8 = 5).
                        tempList.add(
                            RingtoneModel(
                                title = "Nokia Ringtones 2019",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.nokia_ringtones_2019)),
                                size = SizeUtils.getSize2Mb(this,raw.nokia_ringtones_2019, this),
                                icon = R.drawable.bg_gradient6,
                                ring = R.raw.nokia_ringtones_2019,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 62, bg_gradient7 (62 mod 8 = 6).
                        tempList.add(
                            RingtoneModel(
                                title = "Nokia SMS",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.nokia_sms)),
                                size = SizeUtils.getSize2Mb(this,raw.nokia_sms, this),
                                icon = R.drawable.bg_gradient7,
                                ring = R.raw.nokia_sms,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 63, bg_gradient8, closes the eighth cycle (positions 56 to 63).
                        tempList.add(
                            RingtoneModel(
                                title = "Notification Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.notification_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.notification_ringtone, this),
                                icon = R.drawable.bg_gradient8,
                                ring = R.raw.notification_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 64 = 8 × 8, so the rotation restarts at bg_gradient1.
                        tempList.add(
                            RingtoneModel(
                                title = "Notification Tones",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.notification_tones)),
                                size = SizeUtils.getSize2Mb(this,raw.notification_tones, this),
                                icon = R.drawable.bg_gradient1,
                                ring = R.raw.notification_tones,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 65, bg_gradient2. Its description is whatever getRingDuration
                        // returns for this resource's measured duration.
                        tempList.add(
                            RingtoneModel(
                                title = "Old Sony Ericsson Ringtones",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.old_sony_ericsson_ringtones)),
                                size = SizeUtils.getSize2Mb(this,raw.old_sony_ericsson_ringtones, this),
                                icon = R.drawable.bg_gradient2,
                                ring = R.raw.old_sony_ericsson_ringtones,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 66 gives 66 mod 8 + 1 = 3, bg_gradient3.
                        tempList.add(
                            RingtoneModel(
                                title = "Oppo A31 Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.oppo_a31_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.oppo_a31_ringtone, this),
                                icon = R.drawable.bg_gradient3,
                                ring = R.raw.oppo_a31_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 67, bg_gradient4 (67 = 8 × 8 + 3).
                        tempList.add(
                            RingtoneModel(
                                title = "Oppo A5S Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.oppo_a5s_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.oppo_a5s_ringtone, this),
                                icon = R.drawable.bg_gradient4,
                                ring = R.raw.oppo_a5s_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 68, bg_gradient5 (68 mod 8 = 4). It has its own id, separate
                        // from the similar one at position 69.
                        tempList.add(
                            RingtoneModel(
                                title = "Oppo A9 2020 Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.oppo_a9_2020_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.oppo_a9_2020_ringtone, this),
                                icon = R.drawable.bg_gradient5,
                                ring = R.raw.oppo_a9_2020_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 69, bg_gradient6. Each similar-looking title is a separate
                        // resource, and the list keeps both without merging them.
                        tempList.add(
                            RingtoneModel(
                                title = "Oppo A9 Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.oppo_a9_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.oppo_a9_ringtone, this),
                                icon = R.drawable.bg_gradient6,
                                ring = R.raw.oppo_a9_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 70, bg_gradient7 (70 mod 8 = 6).
                        tempList.add(
                            RingtoneModel(
                                title = "Oppo F9 2019 Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.oppo_f9_2019_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.oppo_f9_2019_ringtone, this),
                                icon = R.drawable.bg_gradient7,
                                ring = R.raw.oppo_f9_2019_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 71, bg_gradient8, the end of the ninth cycle: 71 = 8 × 8 + 7.
                        // It is a separate resource from position 70 despite the near-identical
                        // title.
                        tempList.add(
                            RingtoneModel(
                                title = "Oppo F9 2019 Ringtones",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.oppo_f9_2019_ringtones)),
                                size = SizeUtils.getSize2Mb(this,raw.oppo_f9_2019_ringtones, this),
                                icon = R.drawable.bg_gradient8,
                                ring = R.raw.oppo_f9_2019_ringtones,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 72 = 9 × 8, so the remainder is 0 and the icon is bg_gradient1.
                        tempList.add(
                            RingtoneModel(
                                title = "Oppo F9 Pro Ringtone New",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.oppo_f9_pro_rington_new)),
                                size = SizeUtils.getSize2Mb(this,raw.oppo_f9_pro_rington_new, this),
                                icon = R.drawable.bg_gradient1,
                                ring = R.raw.oppo_f9_pro_rington_new,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 73, bg_gradient2 (73 mod 8 = 1). Its id is distinct from the
                        // one at position 72.
                        tempList.add(
                            RingtoneModel(
                                title = "Oppo F9 Pro Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.oppo_f9_pro_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.oppo_f9_pro_ringtone, this),
                                icon = R.drawable.bg_gradient2,
                                ring = R.raw.oppo_f9_pro_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 74 gives 74 mod 8 + 1 = 3, bg_gradient3.
                        tempList.add(
                            RingtoneModel(
                                title = "Oppo F9 Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.oppo_f9_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.oppo_f9_ringtone, this),
                                icon = R.drawable.bg_gradient3,
                                ring = R.raw.oppo_f9_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 75, bg_gradient4 (75 = 9 × 8 + 3).
                        tempList.add(
                            RingtoneModel(
                                title = "Oppo New Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.oppo_new_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.oppo_new_ringtone, this),
                                icon = R.drawable.bg_gradient4,
                                ring = R.raw.oppo_new_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 76, bg_gradient5. The three uses of its id must be kept in step
                        // if the resource is renamed.
                        tempList.add(
                            RingtoneModel(
                                title = "Oppo R17 2019 Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.oppo_r17_2019_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.oppo_r17_2019_ringtone, this),
                                icon = R.drawable.bg_gradient5,
                                ring = R.raw.oppo_r17_2019_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 77, bg_gradient6 (77 mod 8 = 5).
                        tempList.add(
                            RingtoneModel(
                                title = "Pikachu Notification Tone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.pikachu_notification_tone)),
                                size = SizeUtils.getSize2Mb(this,raw.pikachu_notification_tone, this),
                                icon = R.drawable.bg_gradient6,
                                ring = R.raw.pikachu_notification_tone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 78, bg_gradient7 (78 mod 8 = 6).
                        tempList.add(
                            RingtoneModel(
                                title = "Ringtones and Notifications",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.ringtones_and_notifications)),
                                size = SizeUtils.getSize2Mb(this,raw.ringtones_and_notifications, this),
                                icon = R.drawable.bg_gradient7,
                                ring = R.raw.ringtones_and_notifications,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 79, bg_gradient8, closes the tenth cycle (positions 72 to 79).
                        tempList.add(
                            RingtoneModel(
                                title = "Romantic Melody",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.romantic_melody)),
                                size = SizeUtils.getSize2Mb(this,raw.romantic_melody, this),
                                icon = R.drawable.bg_gradient8,
                                ring = R.raw.romantic_melody,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 80 = 10 × 8, so the icon restarts at bg_gradient1.
                        tempList.add(
                            RingtoneModel(
                                title = "Samsung SMS",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.samsung_sms)),
                                size = SizeUtils.getSize2Mb(this,raw.samsung_sms, this),
                                icon = R.drawable.bg_gradient1,
                                ring = R.raw.samsung_sms,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 81, bg_gradient2. As with every entry, the lookup result is not
                        // checked before it is stored.
                        tempList.add(
                            RingtoneModel(
                                title = "Short Notification Tones",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.short_notification_tones)),
                                size = SizeUtils.getSize2Mb(this,raw.short_notification_tones, this),
                                icon = R.drawable.bg_gradient2,
                                ring = R.raw.short_notification_tones,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 82 gives 82 mod 8 + 1 = 3, bg_gradient3.
                        tempList.add(
                            RingtoneModel(
                                title = "SMS Alarm",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.sms_alarm)),
                                size = SizeUtils.getSize2Mb(this,raw.sms_alarm, this),
                                icon = R.drawable.bg_gradient3,
                                ring = R.raw.sms_alarm,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 83, bg_gradient4 (83 = 10 × 8 + 3). The title is shorter than
                        // the resource name, which does not matter because the two are never
                        // compared.
                        tempList.add(
                            RingtoneModel(
                                title = "SMS Good Tone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.sms_good_msg_tone)),
                                size = SizeUtils.getSize2Mb(this,raw.sms_good_msg_tone, this),
                                icon = R.drawable.bg_gradient4,
                                ring = R.raw.sms_good_msg_tone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 84, bg_gradient5. The next three entries use numbered ids, each
                        // with its own duration and size.
                        tempList.add(
                            RingtoneModel(
                                title = "SMS Ringtone 1",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.sms_ringtone1)),
                                size = SizeUtils.getSize2Mb(this,raw.sms_ringtone1, this),
                                icon = R.drawable.bg_gradient5,
                                ring = R.raw.sms_ringtone1,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 85, bg_gradient6 (85 mod 8 = 5).
                        tempList.add(
                            RingtoneModel(
                                title = "SMS Ringtone 2",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.sms_ringtone2)),
                                size = SizeUtils.getSize2Mb(this,raw.sms_ringtone2, this),
                                icon = R.drawable.bg_gradient6,
                                ring = R.raw.sms_ringtone2,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 86, bg_gradient7 (86 mod 8 = 6).
                        tempList.add(
                            RingtoneModel(
                                title = "SMS Ringtone 3",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.sms_ringtone3)),
                                size = SizeUtils.getSize2Mb(this,raw.sms_ringtone3, this),
                                icon = R.drawable.bg_gradient7,
                                ring = R.raw.sms_ringtone3,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 87, bg_gradient8, ends the eleventh cycle: 87 = 10 × 8 + 7.
                        tempList.add(
                            RingtoneModel(
                                title = "SMS Ringtone 4",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.sms_ringtone4)),
                                size = SizeUtils.getSize2Mb(this,raw.sms_ringtone4, this),
                                icon = R.drawable.bg_gradient8,
                                ring = R.raw.sms_ringtone4,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 88 = 11 × 8, so the remainder is 0 and the icon is
                        // bg_gradient1.
                        tempList.add(
                            RingtoneModel(
                                title = "Sony Ericsson Arctic Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.sony_ericsson_arctic_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.sony_ericsson_arctic_ringtone, this),
                                icon = R.drawable.bg_gradient1,
                                ring = R.raw.sony_ericsson_arctic_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 89, bg_gradient2 (89 mod 8 = 1).
                        tempList.add(
                            RingtoneModel(
                                title = "Top iPhone Keys Tune",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.top_iphone_keys_tune)),
                                size = SizeUtils.getSize2Mb(this,raw.top_iphone_keys_tune, this),
                                icon = R.drawable.bg_gradient2,
                                ring = R.raw.top_iphone_keys_tune,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 90 gives 90 mod 8 + 1 = 3, bg_gradient3. The title literal
                        // keeps its double space.
                        tempList.add(
                            RingtoneModel(
                                title = "Top iPhone  X Max Signal",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.top_iphone_xmax_signal)),
                                size = SizeUtils.getSize2Mb(this,raw.top_iphone_xmax_signal, this),
                                icon = R.drawable.bg_gradient3,
                                ring = R.raw.top_iphone_xmax_signal,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 91, bg_gradient4 (91 = 11 × 8 + 3).
                        tempList.add(
                            RingtoneModel(
                                title = "Top LG Autumn Forest Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.top_lg_autumn_forest_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.top_lg_autumn_forest_ringtone, this),
                                icon = R.drawable.bg_gradient4,
                                ring = R.raw.top_lg_autumn_forest_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 92, bg_gradient5 (92 mod 8 = 4).
                        tempList.add(
                            RingtoneModel(
                                title = "Top Notification Tones",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.top_notification_tones)),
                                size = SizeUtils.getSize2Mb(this,raw.top_notification_tones, this),
                                icon = R.drawable.bg_gradient5,
                                ring = R.raw.top_notification_tones,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 93, bg_gradient6 (93 mod 8 = 5).
                        tempList.add(
                            RingtoneModel(
                                title = "Vivo Y12 2020 Ringtone",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.vivo_y12_2020_ringtone)),
                                size = SizeUtils.getSize2Mb(this,raw.vivo_y12_2020_ringtone, this),
                                icon = R.drawable.bg_gradient6,
                                ring = R.raw.vivo_y12_2020_ringtone,
                                playIcon = R.drawable.ic_play
                            )
                        )
                        // Position 94, the last entry, so the list holds 95 items. Here 94 mod 8 +
                        // 1 = 7 gives bg_gradient7, leaving the final cycle one short of
                        // bg_gradient8.
                        tempList.add(
                            RingtoneModel(
                                title = "Whistling SMS",
                                description = DurationUtils.getRingDuration(this, DurationUtils.getMediaDuration(this, raw.whistling_sms)),
                                size = SizeUtils.getSize2Mb(this,raw.whistling_sms, this),
                                icon = R.drawable.bg_gradient7,
                                ring = R.raw.whistling_sms,
                                playIcon = R.drawable.ic_play
                            )
                        )
                    }
                    // This assignment runs on the IO thread, not the main thread. The block has no
                    // suspension points, so if viewModelScope is cancelled mid-build the block
                    // still runs to here and stores the list. Only the await below then throws,
                    // and onLoaded is skipped.
                    ringtones = tempList
                }
                // Suspends the main-dispatcher coroutine until the IO block finishes, without
                // blocking the main thread. If the block threw, the failure has already cancelled
                // this coroutine and await rethrows it. The next line is then never reached, and
                // the exception ends up in ErrorLogger.
                task.await()
                // Runs on the main dispatcher once ringtones holds the 95 entries. Callers should
                // read the field here rather than right after calling getAllRingtones, because on
                // the loading path that method has already returned before this point.
                onLoaded()
            }
        } else onLoaded()
    }
}

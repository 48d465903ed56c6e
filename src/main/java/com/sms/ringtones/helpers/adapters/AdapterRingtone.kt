/*
 * Shows a list of ringtones through a ListAdapter, inflating each row from the item_tone layout
 * and filling it from a RingtoneModel. Row taps, the setting button and the play button are
 * forwarded to a RingtoneClickListener with the row's current adapter position. New lists go
 * through submitList, and DIFF_CALLBACK matches rows by toneUrl and re-binds them when the models
 * are not equal.
 */
package com.sms.ringtones.helpers.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.sms.ringtones.helpers.datamodel.RingtoneModel
import com.sms.ringtones.helpers.listeners.setSafeOnClickListener
import com.sms.ringtones.wingtech.R

import app.databinding.PlaybackControlsBaseBinding

import listeners.RingtoneClickListener

class AdapterRingtone : ListAdapter<RingtoneModel, AdapterRingtone.ToneViewHolder>(DIFF_CALLBACK) {
    /**
     * Set this before any rows are created: each holder captures the listener value when it is
     * made, so a later assignment never reaches existing holders.
     */
    var listener: RingtoneClickListener? = null

    class ToneViewHolder(
        val binding: PlaybackControlsBaseBinding,
        listener: RingtoneClickListener?
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The position is read at click time, so it follows moved rows; it can be
            // RecyclerView.NO_POSITION (-1) while a row is being removed.
            binding.root.setSafeOnClickListener { listener?.navigateToPlayer(bindingAdapterPosition) }
            binding.btnNextSetting.setSafeOnClickListener { listener?.selectTone(bindingAdapterPosition) }
            binding.btnPlay.setSafeOnClickListener { listener?.togglePreview(bindingAdapterPosition) }
        }

        fun bind(ringTone: RingtoneModel) {
            binding.titleText.text = ringTone.toneTitle
            binding.durationText.text = ringTone.toneDurationSec
            binding.btnPlay.setImageResource(ringTone.tonePlayImage)
            binding.root.setBackgroundResource(ringTone.toneBg)
            // Shows a 1-based row number, so position 0 displays "1".
            binding.itemCount.text = "${bindingAdapterPosition + 1}"
        }
    }

    override fun onBindViewHolder(holder: ToneViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToneViewHolder {
        val binding = DataBindingUtil.inflate<PlaybackControlsBaseBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_tone,
            parent,
            false
        )
        return ToneViewHolder(binding, listener)
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RingtoneModel>() {

            override fun areItemsTheSame(
                oldItem: RingtoneModel,
                newItem: RingtoneModel,
            ): Boolean {
                // The tone URL is the row identity, so two entries with the same URL count as the
                // same row.
                return oldItem.toneUrl == newItem.toneUrl
            }

            override fun areContentsTheSame(
                oldItem: RingtoneModel,
                newItem: RingtoneModel,
            ): Boolean {
                // Relies on RingtoneModel.equals, so a changed play image or background re-binds
                // the row only if equals compares those fields.
                return oldItem == newItem
            }
        }
    }
}

package listeners

/**
 * Taps on a ringtone row (com.sms.ringtones.helpers.ToneCallback is this interface): the row opens
 * the player, next-setting selects the tone for the settings screen, play toggles the preview.
 */
interface RingtoneClickListener {
    fun navigateToPlayer(position: Int)
    fun selectTone(position: Int)
    fun togglePreview(position: Int)

    fun onItemClick(position: Int) = navigateToPlayer(position)
    fun onNextSettingClick(position: Int) = selectTone(position)
    fun onPlayClick(position: Int) = togglePreview(position)
}

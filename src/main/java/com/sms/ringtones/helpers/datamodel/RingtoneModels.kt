package com.sms.ringtones.helpers.datamodel

/**
 * The catalogue's names for the model's fields: description is the duration text (toneDurationSec),
 * size the raw file's size in bytes (kept in the Int slot toneDurationMili), icon the row background,
 * ring the raw tone and playIcon the play button's image.
 */
fun RingtoneModel(title: String, description: String, size: Int, icon: Int, ring: Int, playIcon: Int) =
    RingtoneModel(title, size, description, ring, icon, playIcon)

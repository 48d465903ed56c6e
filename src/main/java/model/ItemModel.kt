package model

import androidx.annotation.DrawableRes

/**
 * One row of the language list; [highlighted] marks the selected language.
 */
data class ItemModel(
    val languageCode: String,
    @JvmField val title: String,
    @JvmField @DrawableRes val iconRes: Int,
    @JvmField val highlighted: Boolean
)

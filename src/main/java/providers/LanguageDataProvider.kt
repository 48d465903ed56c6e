package providers

import com.sms.ringtones.wingtech.R
import model.ItemModel

/**
 * The languages the app is translated into, each under its own name, with the one whose code is
 * given marked as highlighted.
 */
class LanguageDataProvider {

    fun getLanguages(languageCode: String): List<ItemModel> = listOf(
        ItemModel("en", "English", R.drawable.flag_en, languageCode == "en"),
        ItemModel("es", "Español", R.drawable.flag_es, languageCode == "es"),
        ItemModel("fr", "Français", R.drawable.flag_fr, languageCode == "fr"),
        ItemModel("de", "Deutsch", R.drawable.flag_de, languageCode == "de")
    )
}

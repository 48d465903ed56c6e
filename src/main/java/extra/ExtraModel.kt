package extra

import model.ItemModel

/**
 * Receives the language row a user tapped.
 */
interface ExtraModel {
    fun onLanguageSelected(languageItem: ItemModel)
}

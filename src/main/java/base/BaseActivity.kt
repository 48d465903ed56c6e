package base

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import com.sms.ringtones.helpers.di.DIComponent
import java.util.Locale

/**
 * Activities show their text in the language stored under "selectedLanguageCodeSMS".
 */
abstract class BaseActivity : AppCompatActivity() {

    val diComponent: DIComponent = DIComponent()

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        val languageCode =
            diComponent.helper.preferences.getString("selectedLanguageCodeSMS", "en") ?: "en"
        // Only the locale is overridden; the context keeps its display and other settings.
        applyOverrideConfiguration(Configuration().apply { setLocale(Locale(languageCode)) })
    }
}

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
        val languageCode =
            diComponent.helper.preferences.getString("selectedLanguageCodeSMS", "en") ?: "en"
        val configuration = Configuration(newBase.resources.configuration)
        configuration.setLocale(Locale(languageCode))
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }
}

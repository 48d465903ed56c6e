package ads

/**
 * Ad settings read from remote config. RemoteConfiguration.applyRemoteValues copies them in after
 * a successful fetch; until then they keep these values.
 */
object AdConfig {
    var interSplash: Int = 0
    var interSetting: Int = 0
    var nativeLanguage: Int = 0
    var bannerMain: Int = 0
    var clickCount: Int = 0
}

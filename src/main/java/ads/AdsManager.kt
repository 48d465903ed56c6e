package ads

/** The interstitial ads manager the DI component hands out (held in Koin's ads module). */
class AdsManager

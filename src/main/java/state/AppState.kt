package state

/**
 * Process-wide flags that outlive an activity's recreation.
 */
object AppState {
    /** Set before MainActivity is recreated for a new language; cleared once home is shown. */
    var languageChanged = false
}

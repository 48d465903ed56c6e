package ads

/** Created per injection by Koin's ads module. */
class AdHelper

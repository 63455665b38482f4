package unnamed

/** The activity side of the auto-restart setting. */
typealias RestartControl = RestartSettings

/** The service settings an activity hands its settings screen. */
typealias SettingsHandler = ServiceSettings

package app.network2

/**
 * The app's Retrofit service, handed out by apiModule.
 */
interface MainApi

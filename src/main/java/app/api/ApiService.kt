package app.api

/** The text-fetching Retrofit interface under the name the Kotlin callers use. */
typealias ApiService = api.RemoteApi

/** The String converter under the name the Kotlin callers use. */
typealias ResponseConverterFactory = api.StringConverterFactory

/*
 * Makes a new Gson-backed converter factory on each call, for building the app's Retrofit
 * services.
 */
package converter;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/** The converter every Retrofit service of the app is built with: JSON through Gson. */
public final class ConverterFactories {
    private ConverterFactories() {
    }

    public static Converter.Factory create() {
        return GsonConverterFactory.create();
    }
}

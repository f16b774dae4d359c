/*
 * Service interface that both Find view models pass to the shared Retrofit instance's create call.
 */
package app.bravero.api;

public interface FindApiService {
}

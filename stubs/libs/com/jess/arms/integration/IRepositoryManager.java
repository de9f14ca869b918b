/* Stand-in for MVPArms (com.jess.arms), written for this project: only the members the app calls. */
package com.jess.arms.integration;

public interface IRepositoryManager {
    /** Returns the Retrofit implementation of the service interface, created once and cached. */
    <T> T obtainRetrofitService(Class<T> service);
}

/* Stand-in for MVPArms (com.jess.arms), written for this project: only the members the app calls. */
package com.jess.arms.base.delegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * What the app's Application delegates to:
 * <pre>
 * attachBaseContext(base): super.attachBaseContext(base); delegate = new AppDelegate(base); delegate.attachBaseContext(base)
 * onCreate():              super.onCreate(); delegate.onCreate(this)
 * onTerminate():           super.onTerminate(); delegate.onTerminate(this)
 * getAppComponent():       delegate.getAppComponent()
 * </pre>
 * The ConfigModules are the classes named in the manifest's application meta-data entries whose
 * value is "ConfigModule", taken in name order.
 */
public final class AppDelegate implements App, AppLifecycles {
    public static final String CONFIG_MODULE_VALUE = "ConfigModule";

    private final List<ConfigModule> modules;
    private final List<AppLifecycles> appLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
    private AppComponent appComponent;
    private Application.ActivityLifecycleCallbacks tracker;

    public AppDelegate(Context base) {
        modules = parseConfigModules(base);
        for (ConfigModule module : modules) {
            module.injectAppLifecycle(base, appLifecycles);
            module.injectActivityLifecycle(base, activityLifecycles);
            module.injectFragmentLifecycle(base, fragmentLifecycles);
        }
    }

    @SuppressWarnings("deprecation")
    private static List<ConfigModule> parseConfigModules(Context context) {
        Bundle metaData;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Cannot read the manifest meta-data", e);
        }
        List<ConfigModule> result = new ArrayList<>();
        if (metaData == null) {
            return result;
        }
        List<String> names = new ArrayList<>();
        for (String key : metaData.keySet()) {
            if (CONFIG_MODULE_VALUE.equals(String.valueOf(metaData.get(key)))) {
                names.add(key);
            }
        }
        // Sorting here fixes the module order by class name. MVPArms's manifest parser takes the
        // modules in whatever order the meta-data Bundle's key set yields.
        Collections.sort(names);
        for (String name : names) {
            Object instance;
            try {
                instance = Class.forName(name).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot instantiate ConfigModule " + name, e);
            }
            if (!(instance instanceof ConfigModule)) {
                throw new IllegalStateException(name + " does not implement " + ConfigModule.class.getName());
            }
            result.add((ConfigModule) instance);
        }
        return result;
    }

    @Override
    public void attachBaseContext(Context base) {
        for (AppLifecycles lifecycle : appLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(Application application) {
        AppManager appManager = AppManager.getAppManager().init(application);

        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : modules) {
            module.applyOptions(application, builder);
        }
        GlobalConfigModule config = builder.build();
        Gson gson = new Gson();
        // Only the configured interceptors reach this OkHttp client. MVPArms builds its OkHttp and
        // Retrofit setup through Dagger, with its own timeouts and other client options, and none
        // of those are set here.
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        for (Interceptor interceptor : config.getInterceptors()) {
            client.addInterceptor(interceptor);
        }
        IRepositoryManager repositoryManager =
                new RepositoryManager(config.getBaseUrl(), gson, client.build());
        RxErrorHandler rxErrorHandler = new RxErrorHandler(application, config.getResponseErrorListener());
        appComponent = new Component(application, appManager, repositoryManager, rxErrorHandler, gson);

        // The stub's Tracker only keeps AppManager current and registers the ConfigModules'
        // fragment callbacks. MVPArms's activity callbacks also drive its activity and fragment
        // delegates, which this stub leaves to BaseActivity and BaseFragment themselves.
        tracker = new Tracker(appManager, fragmentLifecycles);
        application.registerActivityLifecycleCallbacks(tracker);
        for (Application.ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            application.registerActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : appLifecycles) {
            lifecycle.onCreate(application);
        }
    }

    @Override
    public void onTerminate(Application application) {
        if (tracker != null) {
            application.unregisterActivityLifecycleCallbacks(tracker);
            tracker = null;
        }
        for (Application.ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : appLifecycles) {
            lifecycle.onTerminate(application);
        }
    }

    /** Null before onCreate. */
    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }

    private static final class Component implements AppComponent {
        private final Application application;
        private final AppManager appManager;
        private final IRepositoryManager repositoryManager;
        private final RxErrorHandler rxErrorHandler;
        private final Gson gson;
        private final Map<String, Object> extras = Collections.synchronizedMap(new HashMap<>());

        Component(Application application, AppManager appManager, IRepositoryManager repositoryManager,
                  RxErrorHandler rxErrorHandler, Gson gson) {
            this.application = application;
            this.appManager = appManager;
            this.repositoryManager = repositoryManager;
            this.rxErrorHandler = rxErrorHandler;
            this.gson = gson;
        }

        @Override
        public Application application() {
            return application;
        }

        @Override
        public AppManager appManager() {
            return appManager;
        }

        @Override
        public IRepositoryManager repositoryManager() {
            return repositoryManager;
        }

        @Override
        public RxErrorHandler rxErrorHandler() {
            return rxErrorHandler;
        }

        @Override
        public Gson gson() {
            return gson;
        }

        @Override
        public Map<String, Object> extras() {
            return extras;
        }
    }

    /**
     * Keeps AppManager's list and current activity up to date for every activity, and registers
     * the ConfigModules' fragment callbacks on each FragmentActivity.
     */
    private static final class Tracker implements Application.ActivityLifecycleCallbacks {
        private final AppManager appManager;
        private final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles;

        Tracker(AppManager appManager, List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles) {
            this.appManager = appManager;
            this.fragmentLifecycles = fragmentLifecycles;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            appManager.addActivity(activity);
            if (activity instanceof FragmentActivity) {
                FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
                for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentLifecycles) {
                    fm.registerFragmentLifecycleCallbacks(callbacks, true);
                }
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            appManager.setCurrentActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            appManager.removeActivity(activity);
        }
    }
}

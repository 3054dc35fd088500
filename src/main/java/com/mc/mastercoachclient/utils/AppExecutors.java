/*
 * Holds three executors, built once per instance. Disk tasks run one at a time in submission order
 * on a single thread. Network calls share a fixed pool of three threads. The third executor posts
 * work to the main looper.
 */
package com.mc.mastercoachclient.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's executors: one thread for disk work, a small pool for network calls, and the main
 * thread.
 */
@Singleton
public class AppExecutors {
    private final Executor diskIO = Executors.newSingleThreadExecutor();
    private final Executor networkIO = Executors.newFixedThreadPool(3);
    private final Executor mainThread = new MainThreadExecutor();

    @Inject
    public AppExecutors() {
    }

    public Executor diskIO() {
        return diskIO;
    }

    public Executor networkIO() {
        return networkIO;
    }

    public Executor mainThread() {
        return mainThread;
    }

    private static class MainThreadExecutor implements Executor {
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // post() queues the task behind whatever the main looper already holds, so it runs
            // later even when execute() is called on the main thread.
            mainThreadHandler.post(command);
        }
    }
}

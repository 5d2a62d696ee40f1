/*
 * Bundles RxJava 2 helpers: delayed runnables run on the Android main thread, transformers that
 * move work to the io scheduler, turn errors into an empty completion, or write each emitted item
 * to a JSON cache file, and a create method that wraps a synchronous Producer into an Observable.
 * Each public transformer wraps the upstream in one private helper, so they combine through
 * compose.
 */
package app.cache;

import android.util.Log;

import com.quavanix.ebook.bean.BaseInfo;

import app.util.UserUtils;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

public abstract class RxHelper {

    private static final String TAG = "o";

    public static Disposable delaySeconds(long second, Runnable runnable) {
        return delay(second, TimeUnit.SECONDS, runnable);
    }

    /**
     * The parameter named second holds milliseconds here.
     */
    public static Disposable delayMillis(long second, Runnable runnable) {
        return delay(second, TimeUnit.MILLISECONDS, runnable);
    }

    /**
     * Single.timer waits on RxJava's computation scheduler by default, then observeOn moves to the
     * main thread before the runnable runs; disposing the returned Disposable before the timer
     * fires cancels it.
     */
    public static Disposable delay(long second, TimeUnit timeUnit, Runnable runnable) {
        return Single.timer(second, timeUnit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> runOnMain(runnable, aLong));
    }

    private static ObservableSource cacheSave(boolean saveCache, File cacheFile, Observable upstream) {
        return upstream.doOnNext(o -> saveCacheIfNeeded(saveCache, cacheFile, o));
    }

    /**
     * When saveCache is true, a BaseInfo item rejected by UserUtils.shouldCache passes on
     * unwritten; any other item, including one that is not a BaseInfo, is written.
     */
    private static void saveCacheIfNeeded(boolean saveCache, File cacheFile, Object o) {
        if (saveCache) {
            if (o instanceof BaseInfo && !UserUtils.shouldCache(((BaseInfo) o))) {
                return;
            }
            // The flag is true only while the JSON is produced, and the item continuing downstream
            // is left with false.
            setFromCache2(o, true);
            // Runs inline in doOnNext on the emitting thread, so an exception thrown by the write
            // turns into an onError of the stream.
            CacheDirs.writeJson(cacheFile, o);
            Log.d(TAG, "saveCache success");
            setFromCache2(o, false);
        }
    }

    private static void setFromCache2(Object o, boolean fromCache) {
        if (o instanceof BaseInfo) {
            ((BaseInfo) o).setFromCache(fromCache);
        }
    }

    public static <T> ObservableTransformer<T, T> cacheTransformer(File cacheFile, boolean saveCache) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return cacheSave(saveCache, cacheFile, upstream);
            }
        };
    }

    public static <T> ObservableTransformer<T, T> errorToEmpty() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return onErrorEmpty(upstream);
            }

        };
    }

    public static <T> ObservableTransformer<T, T> ioToMainTransformer() {
        return ioToMainTransform();
    }

    /**
     * subscribeOn decides where the upstream subscription runs, and with it a create producer;
     * observeOn moves downstream callbacks to the main thread.
     */
    private static ObservableSource ioToMain(Observable upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static ObservableSource emptyOnError(Throwable throwable) {
        Log.e(TAG, "errToEmpty, " + throwable.getMessage());
        return Observable.empty();
    }

    /**
     * Any upstream error is logged with its message and replaced by an empty Observable, so
     * subscribers get onComplete instead of onError and never see the error itself.
     */
    private static ObservableSource onErrorEmpty(Observable upstream) {
        return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource>() {
            @Override
            public ObservableSource apply(Throwable throwable) throws Exception {
                return emptyOnError(throwable);
            }
        });
    }

    private static void runOnMain(Runnable runnable, Long aLong) {
        runnable.run();
    }

    public static interface Producer<T> {
        T call();

    }

    /**
     * RxJava 2 rejects null items, so a null result becomes an error named after the producer.
     * onComplete is still called after onError, but the create emitter ignores events once it has
     * terminated, so subscribers see exactly one terminal event.
     */
    private static void callToEmitter(Producer producer, ObservableEmitter emitter) {
        try {
            Object object = producer.call();
            if (object == null) {
                emitter.onError(new Exception(producer + " return null"));
            } else {
                emitter.onNext(object);
            }
        } catch (Exception e) {
            emitter.onError(e);
        }
        emitter.onComplete();
    }

    /**
     * The producer runs once per subscription, on the subscribing thread; compose with
     * ioToMainTransform to keep it off the main thread.
     */
    public static <T> Observable<T> create(Producer<T> producer) {
        return Observable.create(emitter -> {
            callToEmitter(producer, emitter);
        });
    }

    public static <T> ObservableTransformer<T, T> ioToMainTransform() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return ioToMain(upstream);
            }

        };
    }

}

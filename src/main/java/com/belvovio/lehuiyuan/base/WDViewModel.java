/*
 * Base view model, typed by its request interface R. The constructor reads R from the subclass's
 * type argument and gets an instance of it from NetworkManager. request() subscribes on the IO
 * scheduler and delivers results on the main thread. forResult and finish are LiveData signals
 * that screens observe, and addFragViewModel makes a fragment's view model post to these same
 * objects.
 */
package com.belvovio.lehuiyuan.base;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.belvovio.lehuiyuan.base.http.NetworkManager;

import java.lang.reflect.ParameterizedType;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 所有页面 ViewModel 的基类：网络接口、请求调度、关闭页面和回传结果的信号
 */
public abstract class WDViewModel<R> {

    protected R iRequest;

    // 只作为信号使用，值总是 null
    public MutableLiveData<Void> forResult = new MutableLiveData<>();
    public MutableLiveData<Void> finish = new MutableLiveData<>();

    @SuppressWarnings("unchecked")
    public WDViewModel() {
        // The concrete class must extend with an actual class as its type argument; fragment view
        // models satisfy this through WDFragViewModel<X>.
        Class<R> cls = (Class<R>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        iRequest = NetworkManager.instance().create(0, cls);
    }

    // 页面创建时调用一次
    protected void create() {
    }

    /**
     * 子线程请求，主线程回调；请求失败只记日志，不回调 success
     */
    protected <T> void request(Observable<T> observable, DataCall<T> dataCall) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataCall::success, e -> Log.e("WDViewModel", "request failed", e));
    }

    public void finish() {
        finish.setValue(null);
    }

    // fragment 的 ViewModel 共用页面的信号
    public void addFragViewModel(WDFragViewModel fragVm) {
        // Replaces the fragment view model's own LiveData objects, so observers already attached
        // to the old ones stop receiving signals; call this before anything observes them.
        fragVm.forResult = forResult;
        fragVm.finish = finish;
    }
}

/*
 * Adapts an Rx subscriber to three callbacks. Completion is ignored, and onFailure and onException
 * do nothing unless a subclass overrides them.
 */
package com.evratix.thinksnsplus.base;

import org.json.JSONObject;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Hands each item to onSuccess; an HTTP error reply to onFailure with the reply's message and status; any other error
 * to onException.
 */
public abstract class BaseSubscribeForV2<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            String message = httpException.message();
            try {
                // For example, a 422 reply whose body is {"message":"x"} gives onFailure("x",
                // 422). A JSON body without a message field keeps the status text. A missing error
                // body throws inside the try and also keeps it.
                message = new JSONObject(httpException.response().errorBody().string()).optString("message", message);
            } catch (Exception ignored) {
                // the reply has no JSON body: its status text stays the message
            }
            onFailure(message, httpException.code());
        } else {
            onException(e);
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    protected abstract void onSuccess(T data);

    protected void onFailure(String message, int code) {
    }

    protected void onException(Throwable throwable) {
    }
}

/*
 * Adapts Retrofit endpoints declared as LiveData<Resource<T>> into LiveData that sends its request
 * lazily. get checks the declared type, extracts T as the body type, and pairs it with a
 * CRetrofitAdapter built from Retrofit's own converter for CResponseError. adapt wraps the Call in
 * a LiveData that enqueues it on first activation and posts the outcome. Each LiveData sends its
 * call at most once, so observing it again later yields the stored result instead of a retry.
 */
package com.talvilin.service;

import androidx.lifecycle.LiveData;

import com.talvilin.service.api.model.response.CResponseError;
import com.talvilin.service.api.resource.Resource;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets an endpoint return {@code LiveData<Resource<T>>}: the LiveData holds LOADING from the
 * start, sends the call when it first gets an active observer, and then holds SUCCESS with the
 * answer, or ERROR with the server's error message. Other return types are left to Retrofit.
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null hands other return types to the next factory, so the Call endpoints are
        // untouched.
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        // A raw LiveData, or a LiveData of anything but a parameterised Resource, is rejected when
        // Retrofit first builds that endpoint.
        Type resourceType = returnType instanceof ParameterizedType ? getParameterUpperBound(0, (ParameterizedType) returnType) : null;
        if (!(resourceType instanceof ParameterizedType) || getRawType(resourceType) != Resource.class) {
            throw new IllegalArgumentException("LiveData endpoints must return LiveData<Resource<T>>");
        }
        // For LiveData<Resource<CResponseUploadProducts>>, this gives CResponseUploadProducts, the
        // type Retrofit's converter parses a successful body into.
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) resourceType);
        // The error converter is looked up once per endpoint, from whichever converter factory
        // Retrofit has for CResponseError.
        CRetrofitAdapter errors = new CRetrofitAdapter(
                retrofit.<CResponseError>responseBodyConverter(CResponseError.class, new Annotation[0]));
        return new LiveDataCallAdapter<>(bodyType, errors);
    }

    private static class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<Resource<R>>> {

        private final Type mResponseType;
        private final CRetrofitAdapter mErrors;

        LiveDataCallAdapter(Type responseType, CRetrofitAdapter errors) {
            mResponseType = responseType;
            mErrors = errors;
        }

        @Override
        public Type responseType() {
            return mResponseType;
        }

        @Override
        public LiveData<Resource<R>> adapt(Call<R> call) {
            return new LiveData<Resource<R>>(Resource.loading(null)) {
                // onActive runs again each time observers return after leaving; the compareAndSet
                // lets only the first activation enqueue the call.
                private final AtomicBoolean mStarted = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    if (!mStarted.compareAndSet(false, true)) {
                        return;
                    }
                    call.enqueue(new Callback<R>() {
                        @Override
                        public void onResponse(Call<R> call, Response<R> response) {
                            if (response.isSuccessful()) {
                                // postValue works from whatever thread runs the callback. A
                                // successful response without a body, such as a 204, gives SUCCESS
                                // holding null.
                                postValue(Resource.success(response.body()));
                            } else {
                                // Only the message is kept; the error code from CRetrofitAdapter
                                // does not reach the Resource.
                                postValue(Resource.error(mErrors.getError(response).getMessage(), null));
                            }
                        }

                        @Override
                        public void onFailure(Call<R> call, Throwable t) {
                            // Network failures and exceptions while parsing the body arrive here;
                            // a throwable without a message gives ERROR with a null message.
                            postValue(Resource.error(t.getMessage(), null));
                        }
                    });
                }
            };
        }
    }
}

package com.talvilin.service.push.api;

import com.talvilin.service.push.model.CRequestRegisterMessaging;
import com.talvilin.service.push.model.CResponseRegisterMessaging;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The messaging server's endpoints.
 */
public interface IMessagingService {

    /** Registers the device's messaging token for the signed-in device. */
    @POST("devices/register")
    Call<CResponseRegisterMessaging> register(@Body CRequestRegisterMessaging request);
}

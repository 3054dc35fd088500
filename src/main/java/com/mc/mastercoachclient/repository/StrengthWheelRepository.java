/*
 * Wraps the strength-wheel web service in LiveData for the UI: getWheels fetches the list of
 * wheels, and rateWheel submits competency levels for one wheel. Each method returns its LiveData
 * at once and does its work on the network executor. It posts loading first, then success or error
 * from the ApiCallback. The user id, coach id and coach-client id from SPUtils are sent with every
 * request to identify whose wheels are meant.
 */
package com.mc.mastercoachclient.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mc.mastercoachclient.api.ApiCallback;
import com.mc.mastercoachclient.api.Resource;
import com.mc.mastercoachclient.model.strengthWheel.Competency;
import com.mc.mastercoachclient.model.strengthWheel.Wheel;
import com.mc.mastercoachclient.service.StrengthWheelService;
import com.mc.mastercoachclient.utils.AppExecutors;
import com.mc.mastercoachclient.utils.SPUtils;
import com.mc.mastercoachclient.utils.ValidationUtils;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;

public class StrengthWheelRepository {
    private final Application app;
    private final SPUtils spUtils;
    private final AppExecutors appExecutors;
    private final ValidationUtils validationUtils;
    private final StrengthWheelService strengthWheelService;
    private final MediaType mediaType;

    @Inject
    StrengthWheelRepository(SPUtils spUtils, MediaType mediaType, Application app, AppExecutors appExecutors,
                            StrengthWheelService strengthWheelService, ValidationUtils validationUtils) {
        this.app = app;
        this.spUtils = spUtils;
        this.mediaType = mediaType;
        this.appExecutors = appExecutors;
        this.validationUtils = validationUtils;
        this.strengthWheelService = strengthWheelService;
    }

    /**
     * Each call starts a new request and returns a new LiveData, so observers of an earlier result
     * never see later updates.
     */
    public LiveData<Resource<List<Wheel>>> getWheels() {
        MediatorLiveData<Resource<List<Wheel>>> result = new MediatorLiveData<>();

        appExecutors.networkIO().execute(() -> {
            // postValue is needed because this runs off the main thread; loading carries no data.
            result.postValue(Resource.loading(null));
            Call<List<Wheel>> call = strengthWheelService.getWheelData(
                spUtils.getUserId(), spUtils.getCoachId(), spUtils.getCoachClientId()
            );

            call.enqueue(new ApiCallback<List<Wheel>>(app) {
                @Override
                public void onSuccess(List<Wheel> response) {
                    result.postValue(Resource.success(response));
                }

                @Override
                public void onError(String msg) {
                    result.postValue(Resource.error(msg));
                }
            });
        });

        return result;
    }

    public LiveData<Resource<String>> rateWheel(String wheelId, List<Competency> competencies) {
        MutableLiveData<Resource<String>> result = new MutableLiveData<>();
        appExecutors.networkIO().execute(() -> {
            result.postValue(Resource.loading(null));

            // Each competency becomes an object with id and level, so two competencies give
            // {"competencies":[{"id":…,"level":…},{"id":…,"level":…}]}, and an empty list sends an
            // empty array.
            JsonArray jsonArray = new JsonArray();
            for (Competency competency : competencies) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("id", competency.competency_id);
                jsonObject.addProperty("level", competency.competency_lvl);
                jsonArray.add(jsonObject);
            }
            JsonObject rating = new JsonObject();
            rating.add("competencies", jsonArray);
            // The body is sent as raw JSON text with the injected media type, not as an object
            // serialized by the service layer.
            RequestBody body = RequestBody.create(mediaType, rating.toString());
            Call<String> call = strengthWheelService.rateWheel(spUtils.getUserId(), spUtils.getCoachId(),
                spUtils.getCoachClientId(), wheelId, body);

            call.enqueue(new ApiCallback<String>(app) {
                @Override
                public void onSuccess(String response) {
                    result.postValue(Resource.success(response));
                }

                @Override
                public void onError(String msg) {
                    result.postValue(Resource.error(msg));
                }
            });
        });
        return result;
    }
}

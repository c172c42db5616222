package services;

import common.ApiResult;

import java.util.List;

public interface ServiceListener {

    void onEvent(String eventId, String listenerId, List<ApiResult<String, String>> result);

    void onBatch(List<ApiResult<String, String>> result);
}

package unnamed;

import java.io.IOException;

import retrofit2.Response;

/**
 * Receives the answer of a call held by a HttpCall.CallHolder.
 */
public interface ResponseCallback {
    void onFailure(HttpCall.CallHolder call, IOException e);

    void onResponse(HttpCall.CallHolder call, Response response);
}

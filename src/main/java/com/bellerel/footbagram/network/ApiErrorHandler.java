/*
 * Turns a failed API call into an ApiErrorModel whose message is either a localized string or the
 * server's own error text. handleError tests the error in a fixed order (the no-internet text,
 * timeout, connection failure, HTTP error, other IOException) and falls back to a generic
 * server-error message. HTTP errors go to handleHttpError, which parses the error body and then
 * picks a result by status code. One lastError model is shared across calls and is mutated or
 * replaced each time, so an earlier result can change on a later call.
 */
package com.bellerel.footbagram.network;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.util.Log;

import app.glide.BaseApplication;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.utils.ViewUtils;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.Response;

public class ApiErrorHandler {
	private ApiErrorModel lastError = new ApiErrorModel();

	public ApiErrorModel handleError(Context context, Object error) {


		Log.d("R_Error", String.valueOf(error));
		// This compares string forms, so a String error equal to the no-internet text is caught
		// here before any type checks.
		if (String.valueOf(error).equals(BaseApplication.getInstance().getString(R.string.no_connect_to_internet))){
			lastError.setMessage(BaseApplication.getInstance().getString(R.string.no_connect_to_internet));
			return lastError;
		}
		// SocketTimeoutException is an IOException, so this test must come before the generic
		// IOException branch or timeouts would get the server-error text.
		if (error instanceof SocketTimeoutException) {
			lastError.setMessage(BaseApplication.getInstance().getString(R.string.SERVER_TIMEOUT));
			return lastError;
		}
		// ConnectException is also an IOException and likewise has to be tested before the
		// IOException branch.
		if(isConnectionError(error)) {
			lastError.setMessage(BaseApplication.getInstance().getString(R.string.no_connect_to_server));
			return lastError;
		}
		if (error instanceof HttpException) {
			return handleHttpError(context, error);
		} else if (error instanceof IOException) {
			lastError.setMessage(BaseApplication.getInstance().getString(R.string.SERVER_ERROR));
			return lastError;
		}
		lastError.setMessage(BaseApplication.getInstance().getString(R.string.SERVER_ERROR));
		return lastError;
	}

	private static boolean isConnectionError(Object error) {
		return error instanceof ConnectException||error instanceof NetworkErrorException;
	}
	private ApiErrorModel handleHttpError(Context context, Object error) {
		Response r;
		try {
			r = ((HttpException) error).response();


			Log.d("R_Error_Code", String.valueOf(error));
		} catch (ClassCastException e) {
			lastError.setMessage(BaseApplication.getInstance().getString(R.string.SERVER_ERROR));
			return lastError;
		}
		try{
			// The parsed server body replaces lastError. If reading or parsing throws, for example
			// on malformed JSON or a null body, the previous model and its old message are kept.
			lastError = new Gson().fromJson(r.errorBody().string(), ApiErrorModel.class);
		}catch(Exception e){
			e.printStackTrace();
		}
		// an empty error body parses to null
		if (lastError == null) {
			lastError = new ApiErrorModel();
		}
		// For 400, 401 and 422 the parsed body is returned unchanged. For 403 the user is also
		// logged out through ViewUtils. A 404 gets a page-not-found message, and 405, 500 and any
		// other code get the no-connection-to-server message.
		switch (r.code()) {
			case 401:
				return lastError;
			case 400:
				return lastError;
			case 403:
				ViewUtils.logoutUser(context);
				return lastError;
			case 404:
				lastError.setMessage(BaseApplication.getInstance().getString(R.string.ERROR_PAGE_NOT_FOUND));
				return lastError;

			case 422:
				return lastError;
			case 405:
			case 500:
			default:
				lastError.setMessage(BaseApplication.getInstance().getString(R.string.no_connect_to_server));
				return lastError;
		}
	}
}

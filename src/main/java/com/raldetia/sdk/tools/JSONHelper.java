package com.raldetia.sdk.tools;

import java.util.Map;

import org.json.JSONObject;

public class JSONHelper {

	/** The map as a JSON object string. */
	public static String toJSON(Map<String, String> map) {
		return new JSONObject(map).toString();
	}
}

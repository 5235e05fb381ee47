/* Stand-in for okhttp-utils' JsonValidator (com.zhy.http.okhttp, not served by any registry): validate(text) is true
 * when the text is one JSON value, checked by fastjson with its lenient features (single quotes, unquoted names) off. */
package com.zhy.http.okhttp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;

public class JsonValidator {
	private static final JsonValidator INSTANCE = new JsonValidator();
	private static final int STRICT = JSON.DEFAULT_PARSER_FEATURE & ~(Feature.AllowUnQuotedFieldNames.mask
			| Feature.AllowSingleQuotes.mask | Feature.AllowArbitraryCommas.mask);

	public static JsonValidator getInstance() {
		return INSTANCE;
	}

	public boolean validate(String input) {
		if (input.trim().length() == 0) {
			return false;
		}
		try {
			JSON.parse(input, STRICT);
			return true;
		} catch (RuntimeException e) {
			return false;
		}
	}
}

/*
 * Parses an OkGo response body straight into T with Gson, streaming the characters, and then
 * closes the response. T is read from the direct subclass's declared superclass, so each use must
 * extend this class with a concrete type, e.g. new JsonCallback<Foo>(){...}.
 */
package com.valvaria.qplandgrafpertz.modules.api;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

public abstract class JsonCallback<T> extends AbsCallback<T> {

    @Override
    public T convertResponse(Response response) {

        // 以下代码是通过泛型解析实际参数,泛型必须传
        Type genType = getClass().getGenericSuperclass();
        Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];

        JsonReader jsonReader = new JsonReader(response.body().charStream());
        T data = new Gson().fromJson(jsonReader, type);
        response.close();
        return data;

    }
}

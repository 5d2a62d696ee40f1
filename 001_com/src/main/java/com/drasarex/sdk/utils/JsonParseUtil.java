/*
 * Turns JSON into Instance objects with fastjson, read either from a per-id file in the configured
 * JSON directory or from a given string.
 */
package com.drasarex.sdk.utils;

import com.alibaba.fastjson.JSON;
import com.drasarex.sdk.data.Instance;

import java.io.File;

public class JsonParseUtil {

    /**
     * 根据Id获取实例信息
     * @param instanceId
     * @return
     */
    public static Instance getInstanceById(String instanceId) {

        String INSTANCE_FILE_PATH = FilePath.Instance().getJsonPath();

        // The directory is joined directly with the id, so it must end with a separator: directory
        // "/a/" and id "x" give "/a/x.json".
        File file = new File(INSTANCE_FILE_PATH + instanceId + ".json");
        if (!file.exists())
            return null;

        return JSON.parseObject(FileUtil.readFile(FilePath.Instance().getJsonPath() + instanceId + ".json"), Instance.class);
    }

    /**
     * 解析实例信息
     * @param jsonStr
     * @return
     */
    public static Instance parseInstance(String jsonStr){
        return JSON.parseObject(jsonStr, Instance.class);
    }
}

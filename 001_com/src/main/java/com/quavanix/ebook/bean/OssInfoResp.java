package com.quavanix.ebook.bean;

import com.quavanix.ebook.body.OssInfoBody;
import com.quavanix.ebook.network.ApiResult;

/**
 * The server's answer carrying the OSS upload settings (bucket, end point, name prefixes).
 */
public class OssInfoResp extends ApiResult<OssInfoBody> {
}

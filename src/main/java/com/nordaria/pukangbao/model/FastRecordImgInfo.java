package com.nordaria.pukangbao.model;

/**
 * Answer of the claim images request; nothing reads more than the envelope.
 */
public class FastRecordImgInfo extends ErrorResponse {
}

package com.nordaria.pukangbao.model;

/**
 * Answer of the family activation steps; only the envelope is read.
 */
public class ActiveFamilyFirstInfo extends ErrorResponse {
}

/*
 * Declares a subclass that adds no fields or methods and inherits everything unchanged.
 */
package com.googlecode.mp4parser.authoring.tracks;

public class Amf0Track extends com.googlecode.mp4parser.f.a {

}

package com.nordaria.pukangbao.model;

/**
 * The child item a GroupModel points at. Nothing reads it yet.
 */
public class ChildModel {
}

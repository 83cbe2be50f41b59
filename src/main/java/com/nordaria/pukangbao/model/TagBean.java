/*
 * Public title and content strings; the empty constructor leaves both null.
 */
package com.nordaria.pukangbao.model;

import java.io.Serializable;

public class TagBean implements Serializable {
	public String title,content;
	
	public TagBean() {
	}

	public TagBean(String title, String content) {
			this.title=title;
			this.content=content;
	}
}

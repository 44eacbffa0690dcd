/*
 * Serializable record for one watch face entry: title, icon resource, package name, install flag,
 * description, sort key and a "new" flag.
 */
package net.talvezo.face_list.content.face_item;

import java.io.Serializable;

public class FaceItem implements Serializable{
	private static final long serialVersionUID = -8730067026050196758L;
	public int sortPoint;
	public int iconResId;
	public String faceTitle;
	public String appPackageName;
	public boolean installed;
	public String description;
	public boolean isNew = false;
}

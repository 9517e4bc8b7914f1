package app.splash;

import com.norritia.statusgbworld.MsdApp;

import app.status.model.AppAdItem;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Names ArrayList<AppAdItem> as the type argument, which the TypeToken constructor
 * reads from this direct subclass.
 */
public class MediaListType extends TypeToken<ArrayList<AppAdItem>> {
   
	public MediaListType(MsdApp app){

		}
}

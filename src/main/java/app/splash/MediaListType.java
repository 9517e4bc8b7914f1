package app.splash;

import com.norritia.statusgbworld.MsdApp;

import app.status.model.AppAdItem;
import util.typeref.GenericType;

import java.util.ArrayList;

/**
 * Names ArrayList<AppAdItem> as the type argument, which the no-argument GenericType constructor
 * reads from this direct subclass.
 */
public class MediaListType extends GenericType<ArrayList<AppAdItem>> {
   
	public MediaListType(MsdApp app){

		}
}

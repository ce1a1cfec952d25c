/*
 * Adapts ImageReader pixel-update callbacks to AbstractEvent. The constructor registers six
 * runtime-retained markers, one per callback. Each callback forwards the reader, the image or
 * thumbnail being filled, and all of its geometry arguments to fire under its own marker, in the
 * order the interface declares them. The bands array is passed along exactly as received.
 */
package net.taldetec.neoevents.javax.imageio.event;

import java.awt.image.BufferedImage;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.imageio.ImageReader;

import net.taldetec.neoevents.AbstractEvent;

public class IIOReadUpdateListener extends AbstractEvent implements javax.imageio.event.IIOReadUpdateListener {

	public IIOReadUpdateListener(Object o) {
		super(o, passComplete.class, passStarted.class, thumbnailPassComplete.class, thumbnailPassStarted.class, thumbnailUpdate.class, imageUpdate.class);

	}

	//methods
	@Override
	public void passComplete( ImageReader source, BufferedImage theImage ) {
		fire( passComplete.class, source, theImage);
	}

	
	@Override
	public void passStarted( ImageReader source, BufferedImage theImage, int pass, int minPass, int maxPass, int minX, int minY, int periodX, int periodY, int[] bands ) {
		// Ten values follow the marker: the reader, the image, the pass with its minPass and
		// maxPass range, the minX and minY origin, the periodX and periodY step, and the bands
		// array; fire receives them positionally in this order.
		fire( passStarted.class, source, theImage, pass, minPass, maxPass, minX, minY, periodX, periodY, bands);
	}

	@Override
	public void thumbnailPassComplete( ImageReader source, BufferedImage theThumbnail ) {
		fire( thumbnailPassComplete.class, source, theThumbnail);
	}

	
	@Override
	public void thumbnailPassStarted( ImageReader source, BufferedImage theThumbnail, int pass, int minPass, int maxPass, int minX, int minY, int periodX, int periodY, int[] bands ) {
		// Mirrors passStarted exactly, except that the second argument is the thumbnail and the
		// marker is thumbnailPassStarted.
		fire( thumbnailPassStarted.class, source, theThumbnail, pass, minPass, maxPass, minX, minY, periodX, periodY, bands);
	}

	@Override
	public void thumbnailUpdate( ImageReader source, BufferedImage theThumbnail, int minX, int minY, int width, int height, int periodX, int periodY, int[] bands ){
		// Unlike the pass callbacks, update callbacks carry width and height after the origin and
		// no pass numbers: nine values follow the marker, from source through bands.
		fire( thumbnailUpdate.class, source, theThumbnail, minX, minY, width, height, periodX, periodY, bands);
	}

	
	@Override
	public void imageUpdate( ImageReader source, BufferedImage theImage, int minX, int minY, int width, int height, int periodX, int periodY, int[] bands ){
		// Uses the same nine-value layout as thumbnailUpdate, applied to the main image.
		fire( imageUpdate.class, source, theImage, minX, minY, width, height, periodX, periodY, bands);
	}

	


	
	//events
	@Retention( RetentionPolicy.RUNTIME )
	public static @interface passComplete {
	}
	@Retention( RetentionPolicy.RUNTIME )
	public static @interface passStarted {
	}
	@Retention( RetentionPolicy.RUNTIME )
	public static @interface thumbnailPassComplete {
	}
	@Retention( RetentionPolicy.RUNTIME )
	public static @interface thumbnailPassStarted {
	}
	@Retention( RetentionPolicy.RUNTIME )
	public static @interface thumbnailUpdate {
	}
	@Retention( RetentionPolicy.RUNTIME )
	public static @interface imageUpdate {
	}




}

/*
 * Adapts ImageWriter progress callbacks to AbstractEvent. The constructor registers seven
 * runtime-retained markers, one per callback. Each callback calls fire with its marker, the
 * writer, and any index or percentage in interface order. These markers are nested in this class,
 * so they are distinct types from the same-named markers in IIOReadProgressListener.
 */
package net.taldetec.neoevents.javax.imageio.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.imageio.ImageWriter;

import net.taldetec.neoevents.AbstractEvent;

public class IIOWriteProgressListener extends AbstractEvent implements javax.imageio.event.IIOWriteProgressListener {

	public IIOWriteProgressListener(Object o) {
		super(o, imageProgress.class, imageStarted.class, thumbnailComplete.class, thumbnailProgress.class, thumbnailStarted.class, writeAborted.class, imageComplete.class);

	}

	//methods
	@Override
	public void imageProgress( ImageWriter source, float percentageDone ) {
		// A percentage of 75.0f reaches fire as (imageProgress.class, source, 75.0f).
		fire( imageProgress.class, source, percentageDone);
	}

	
	@Override
	public void imageStarted( ImageWriter source, int imageIndex ) {
		fire( imageStarted.class, source, imageIndex);
	}

	
	@Override
	public void thumbnailComplete( ImageWriter source ) {
		fire( thumbnailComplete.class, source);
	}

	
	@Override
	public void thumbnailProgress( ImageWriter source, float percentageDone ) {
		fire( thumbnailProgress.class, source, percentageDone);
	}

	
	@Override
	public void thumbnailStarted( ImageWriter source, int imageIndex, int thumbnailIndex ) {
		// The image index comes before the thumbnail index, matching the interface declaration.
		fire( thumbnailStarted.class, source, imageIndex, thumbnailIndex);
	}

	
	@Override
	public void writeAborted( ImageWriter source ) {
		// An aborted write carries only the writer; there is no index or percentage to forward.
		fire( writeAborted.class, source);
	}

	
	@Override
	public void imageComplete( ImageWriter source ) {
		fire( imageComplete.class, source);
	}

	


	
	//events
	@Retention( RetentionPolicy.RUNTIME )
	public static @interface imageProgress {
	}
	@Retention( RetentionPolicy.RUNTIME )
	public static @interface imageStarted {
	}
	@Retention( RetentionPolicy.RUNTIME )
	public static @interface thumbnailComplete {
	}
	@Retention( RetentionPolicy.RUNTIME )
	public static @interface thumbnailProgress {
	}
	@Retention( RetentionPolicy.RUNTIME )
	public static @interface thumbnailStarted {
	}
	@Retention( RetentionPolicy.RUNTIME )
	public static @interface writeAborted {
	}
	@Retention( RetentionPolicy.RUNTIME )
	public static @interface imageComplete {
	}




}

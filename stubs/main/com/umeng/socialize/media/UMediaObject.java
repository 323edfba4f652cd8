// Stand-in for the old Umeng social share SDK (com.umeng.socialize), which no registry serves. It holds
// only what UMFenXiang calls and shares through Android itself.
package com.umeng.socialize.media;

/** Something to share that carries an image. */
public interface UMediaObject
{
	UMImage getImage();
}

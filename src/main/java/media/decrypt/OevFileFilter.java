package media.decrypt;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Filters files by the .oev extension and stores the name of a matching file
 * in the first slot of the holder array.
 */
public final class OevFileFilter implements FilenameFilter{

  public final String[] name;
  public OevFileFilter(String[] nameHolder){
    this.name=nameHolder;
  }

    @Override
  public final boolean accept(File dir, String name) {
    if (name.toLowerCase().endsWith(".oev")) {
      this.name[0]=name;
      return true;
    }
    return false;
  }
}

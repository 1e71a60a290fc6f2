/*
 * Describes one uploaded file entry, given a type, a path, a URL and a file kind.
 */
package com.bellerio.workerunion.model.me.card.exp;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class PhotoEntity {
  private int type=1;
  private int more;
  private String path;
  String fileUrl;
  String fileType="picture";

  /**
   * Copies path into fileUrl as well, so both hold the same value, while fileType keeps "picture"
   * and more stays 0.
   */
  public PhotoEntity(int type, String path) {
    this.type = type;
    this.path = path;
    this.fileUrl = path;
  }
}

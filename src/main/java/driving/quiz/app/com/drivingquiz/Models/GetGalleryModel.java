/*
 * Gson target for a gallery answer, nested three deep: results holds the albums, and each album
 * holds its pictures in images. Gson fills fields by JSON key name, and any missing key leaves 0
 * or null, so results or images can come back null rather than empty.
 */
package driving.quiz.app.com.drivingquiz.Models;

import java.util.List;

/**
 * Answer of the gallery paths: success 1 with the albums and their images, else a message.
 */
public class GetGalleryModel {
    private int success;
    private String message;
    private List<ResultModel> results;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<ResultModel> getResults() {
        return results;
    }

    public static class ResultModel {
        private int id;
        private String title;
        private String cover;
        /**
         * images_count arrives as its own key, and nothing here ties it to the size of the images
         * list.
         */
        private int images_count;
        private int free;
        private List<ImagesModel> images;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public int getImages_count() {
            return images_count;
        }

        public int getFree() {
            return free;
        }

        public List<ImagesModel> getImages() {
            return images;
        }

        /**
         * One picture inside an album, holding its title, description and picture string as sent.
         */
        public static class ImagesModel {
            private String title;
            private String description;
            private String picture;

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getPicture() {
                return picture;
            }
        }
    }
}

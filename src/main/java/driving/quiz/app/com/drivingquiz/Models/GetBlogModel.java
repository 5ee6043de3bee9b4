/*
 * Gson target for a blog answer: Gson fills the private fields by matching JSON keys to field
 * names, so names such as categories_id must stay as the server spells them. A key missing from
 * the JSON leaves its field at 0 or null, so a missing success reads as 0, not 1.
 */
package driving.quiz.app.com.drivingquiz.Models;

import java.util.List;

/**
 * Answer of the blog paths: success 1 with the posts, else a message.
 */
public class GetBlogModel {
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
        private int categories_id;
        private String title;
        private String content;
        private int free;

        public int getId() {
            return id;
        }

        public int getCategories_id() {
            return categories_id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public int getFree() {
            return free;
        }
    }
}

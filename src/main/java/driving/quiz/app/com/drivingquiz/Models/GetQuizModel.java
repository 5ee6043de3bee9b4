/*
 * Gson target for a tests answer: results lists the quizzes, and each quiz lists its questions,
 * each with four option strings and an answer. Gson fills fields by matching JSON key names, so
 * the snake_case names are part of the wire format. A missing key leaves 0 or null, so a missing
 * success reads as 0 and a missing list reads as null, not empty.
 */
package driving.quiz.app.com.drivingquiz.Models;

import java.util.List;

/**
 * Answer of the tests paths: success 1 with the quizzes and their questions, else a message.
 */
public class GetQuizModel {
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
        private int response_time;
        /**
         * Sent as its own key, and nothing here checks it against the size of questions.
         */
        private int questions_count;
        private String image;
        private int free;
        private List<QuestionsModel> questions;

        public int getId() {
            return id;
        }

        public int getCategories_id() {
            return categories_id;
        }

        public String getTitle() {
            return title;
        }

        public int getResponse_time() {
            return response_time;
        }

        public int getQuestions_count() {
            return questions_count;
        }

        public String getImage() {
            return image;
        }

        public int getFree() {
            return free;
        }

        public List<QuestionsModel> getQuestions() {
            return questions;
        }

        /**
         * One question as the server sends it; answer is kept as a raw string and is not checked
         * against the four options here.
         */
        public static class QuestionsModel {
            private String question;
            private String answer;
            private String option1;
            private String option2;
            private String option3;
            private String option4;
            private String picture;

            public String getQuestion() {
                return question;
            }

            public String getAnswer() {
                return answer;
            }

            public String getOption1() {
                return option1;
            }

            public String getOption2() {
                return option2;
            }

            public String getOption3() {
                return option3;
            }

            public String getOption4() {
                return option4;
            }

            public String getPicture() {
                return picture;
            }
        }
    }
}

/*
 * Holds a task-list response in two parts. ScoreDataBean carries six int totals and counts. The
 * tasks list holds one TasksBean per task, with its text, score limits, the caller's own progress
 * and a done flag. There is no explicit constructor, so only the implicit no-argument one exists,
 * and a fresh instance has scoreData and tasks null until the setters run.
 */
package cn.com.tordavia.whb.entity;

import cn.com.tordavia.android.base.entity.BaseApiEntity;

import java.util.List;

public class MyTaskEntity extends BaseApiEntity {

    /**
     * Null until setScoreData is called, so callers that read its counts need to check for null
     * first.
     */
    private ScoreDataBean scoreData;
    private List<TasksBean> tasks;

    public ScoreDataBean getScoreData() {
        return scoreData;
    }

    /**
     * Returns the held list reference, not a copy. It is null unless setTasks has been called with
     * a list.
     */
    public List<TasksBean> getTasks() {
        return tasks;
    }

    public void setScoreData(ScoreDataBean scoreData) {
        this.scoreData = scoreData;
    }

    public void setTasks(List<TasksBean> tasks) {
        this.tasks = tasks;
    }

    /**
     * A plain holder of six ints. No code here relates taskedNum to taskNum or todayScore to
     * myTotalScore, so any agreement between them depends on whoever sets them.
     */
    public static class ScoreDataBean {

        private int myTotalScore;
        private int otherScore;
        private int taskNum;
        private int taskedNum;
        private int todayScore;
        private int total;

        public int getMyTotalScore() {
            return myTotalScore;
        }

        public int getOtherScore() {
            return otherScore;
        }

        public int getTaskNum() {
            return taskNum;
        }

        public int getTaskedNum() {
            return taskedNum;
        }

        public int getTodayScore() {
            return todayScore;
        }

        public int getTotal() {
            return total;
        }

        public void setMyTotalScore(int myTotalScore) {
            this.myTotalScore = myTotalScore;
        }

        public void setOtherScore(int otherScore) {
            this.otherScore = otherScore;
        }

        public void setTaskNum(int taskNum) {
            this.taskNum = taskNum;
        }

        public void setTaskedNum(int taskedNum) {
            this.taskedNum = taskedNum;
        }

        public void setTodayScore(int todayScore) {
            this.todayScore = todayScore;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    public static class TasksBean {

        private String descp;
        /**
         * Typed as Object, so it holds whatever was assigned, of any runtime type or null. Callers
         * must check the actual type before casting.
         */
        private Object longTime;
        /**
         * maxScore, myScore, myTimes and times are independent ints. No method caps myScore at
         * maxScore or myTimes at times.
         */
        private int maxScore;
        private int myScore;
        private int myTimes;
        private String name;
        private int score;
        /**
         * Read through isTaskFlag rather than getTaskFlag, which follows the bean naming rule for
         * boolean properties.
         */
        private boolean taskFlag;
        private int taskId;
        private int times;


        public String getDescp() {
            return descp;
        }

        public Object getLongTime() {
            return longTime;
        }

        public int getMaxScore() {
            return maxScore;
        }

        public int getMyScore() {
            return myScore;
        }

        public int getMyTimes() {
            return myTimes;
        }

        public String getName() {
            return name;
        }

        public int getScore() {
            return score;
        }

        public int getTaskId() {
            return taskId;
        }

        public int getTimes() {
            return times;
        }

        public boolean isTaskFlag() {
            return taskFlag;
        }

        public void setDescp(String descp) {
            this.descp = descp;
        }

        public void setLongTime(Object longTime) {
            this.longTime = longTime;
        }

        public void setMaxScore(int maxScore) {
            this.maxScore = maxScore;
        }

        public void setMyScore(int myScore) {
            this.myScore = myScore;
        }

        public void setMyTimes(int myTimes) {
            this.myTimes = myTimes;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setTaskFlag(boolean taskFlag) {
            this.taskFlag = taskFlag;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public void setTimes(int times) {
            this.times = times;
        }
    }
}

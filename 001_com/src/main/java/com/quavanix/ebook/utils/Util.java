/*
 * Static helpers for a paged e-paper reader. The helpers hit-test taps against polygon areas, pick
 * bitmap sample sizes and scales, and flatten an issue into an ordered list of image paths with
 * per-forum cumulative counts. They also persist an issue, its forums and its news to a FinalDb
 * and load it back by id. getQuavaNixNodeList and getQuavaNixImageList must walk forums and news
 * in the same order, because calculateLoadedForumImage compares a progress count against those
 * node totals.
 */
package com.quavanix.ebook.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavanix.ebook.beans.ForumBean;
import com.quavanix.ebook.beans.LikeNewsBean;
import com.quavanix.ebook.beans.NewsBean;
import cn.com.tordavia.whb.entity.content.NewsImageBean;
import com.quavanix.ebook.beans.QuavaNixDetailBean;
import com.quavanix.ebook.beans.QuavaNixSummaryBean;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalDb;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public class Util {
	/**
	 * Undoes the view translation and scale to get image coordinates, e.g. x=250, matrixX=50,
	 * scale=2 gives px=100. The areas string alternates x,y values, so even indices are x and odd
	 * indices are y.
	 */
	public static boolean isPointInPolygon(float scale,float matrixX,float matrixY,float x,float y,String areas) {
          float px = (x - matrixX) / scale;
          float py = (y - matrixY) / scale;
	      String[] xy = areas.split(",");
	      ArrayList<Double> polygonXA = new ArrayList<Double>();
	      ArrayList<Double> polygonYA= new ArrayList<Double>();
	      for(int i = 0; i < xy.length;i++) {
	    	  if(i%2 == 0) {
	    		  polygonXA.add(Double.parseDouble(xy[i]));
	    	  } else {
	    		  polygonYA.add(Double.parseDouble(xy[i]));
	    	  }
	      }
	      return isPointInPolygon(px,py,polygonXA,polygonYA);
	  }

	  /**
	   * Ray-casting test where the ray is the horizontal segment from the point to x=0. An odd
	   * number of edge crossings means inside, and a point lying on any edge returns true at once.
	   * Edges join consecutive listed vertices only.
	   */
	  public static boolean isPointInPolygon(double px, double py, ArrayList<Double> polygonXA, ArrayList<Double> polygonYA) {
	      boolean isInside = false;
	      double ESP = 1e-9;
	      int count = 0;
	      double linePoint1x;
	      double linePoint1y;
	      double linePoint2x = 0;
	      double linePoint2y;
	 
	      linePoint1x = px;
	      linePoint1y = py;
	      linePoint2y = py;
	 
	      for (int i = 0; i < polygonXA.size() - 1; i++) {
	          double cx1 = polygonXA.get(i);
	          double cy1 = polygonYA.get(i);
	          double cx2 = polygonXA.get(i + 1);
	          double cy2 = polygonYA.get(i + 1);
	          if (isPointOnLine(px, py, cx1, cy1, cx2, cy2)) {
	              return true;
	          }
	          // Horizontal edges run parallel to the ray and are skipped so they add no crossing.
	          if (Math.abs(cy2 - cy1) < ESP) {
	              continue;
	          }
	 
	          // When the ray passes exactly through a vertex, the edge counts only if that vertex
	          // is its upper end. A vertex shared by an edge going up and one going down is then
	          // counted once, not twice.
	          if (isPointOnLine(cx1, cy1, linePoint1x, linePoint1y, linePoint2x, linePoint2y)) {
	              if (cy1 > cy2) count++;
	          } else if (isPointOnLine(cx2, cy2, linePoint1x, linePoint1y, linePoint2x, linePoint2y)) {
	              if (cy2 > cy1) count++;
	          } else if (isIntersect(cx1, cy1, cx2, cy2, linePoint1x, linePoint1y, linePoint2x, linePoint2y)) {
	              count++;
	          }
	      }
	      if (count % 2 == 1) {
	          isInside = true;
	      }
 	      return isInside;
	  }

	  /**
	   * Cross product of (p1-p0) and (p2-p0). Its sign gives the turn direction and a value near
	   * zero means the three points are collinear.
	   */
	  public static double Multiply(double px0, double py0, double px1, double py1, double px2, double py2) {
	      return ((px1 - px0) * (py2 - py0) - (px2 - px0) * (py1 - py0));
	  }

	  /**
	   * True when p0 is collinear with the segment and inside its bounding box. Each product is at
	   * most zero only when p0 lies between the endpoints on that axis.
	   */
	  public static boolean isPointOnLine(double px0, double py0, double px1, double py1, double px2, double py2) {
	      boolean flag = false;
	      double ESP = 1e-9;
	      if ((Math.abs(Multiply(px0, py0, px1, py1, px2, py2)) < ESP) && ((px0 - px1) * (px0 - px2) <= 0) && ((py0 - py1) * (py0 - py2) <= 0)) {
	          flag = true;
	      }
	      return flag;
	  }

	  /**
	   * Solves both segments in parametric form. r is the position along p1-p2 and s along p3-p4,
	   * and the segments touch only when both lie in [0,1]. When d is zero the segments are
	   * parallel and the result is false.
	   */
	  public static boolean isIntersect(double px1, double py1, double px2, double py2, double px3, double py3, double px4, double py4) {
	      boolean flag = false;
	      double d = (px2 - px1) * (py4 - py3) - (py2 - py1) * (px4 - px3);
	      if (d != 0) {
	          double r = ((py1 - py3) * (px4 - px3) - (px1 - px3) * (py4 - py3)) / d;
	          double s = ((py1 - py3) * (px2 - px1) - (px1 - px3) * (py2 - py1)) / d;
	          if ((r >= 0) && (r <= 1) && (s >= 0) && (s <= 1)) {
	              flag = true;
	          }
	      }
	      return flag;
	  }
   
	  /**
	   * Reads the decoded bounds from options, so it expects a bounds-only decode to have filled
	   * outWidth and outHeight.
	   */
	  public static int testBitmapSize(Context context,BitmapFactory.Options options,int reqWidth,int reqHeight) {
			int height = options.outHeight;
			int width = options.outWidth;
			return testBitmapSize(width,height,reqWidth,reqHeight);
		}
	  
	  /**
	   * Example: 2000x1000 against 500x500 gives height ratio 2 and width ratio 4, so the result
	   * is 2. A 300x300 image against 500x500 rounds 0.6 to 1.
	   */
	  public static int testBitmapSize(int width,int height,int reqWidth,int reqHeight) {
			int inSampleSize = 1;
			if (height > reqHeight || width > reqWidth) {
					   // Calculate ratios of height and width to requested height and width
		            final int heightRatio = Math.round((float) height / (float) reqHeight);
		            final int widthRatio = Math.round((float) width / (float) reqWidth);

		            // Choose the smallest ratio as inSampleSize value, this will guarantee
		            // a final image with both dimensions larger than or equal to the
		            // requested height and width.
		            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;	
			} else {
				    final int heightRatio = Math.round((float) height / (float) reqHeight);
		            final int widthRatio = Math.round((float) width / (float) reqWidth);

		            // Choose the smallest ratio as inSampleSize value, this will guarantee
		            // a final image with both dimensions larger than or equal to the
		            // requested height and width.
		            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
			}

			return inSampleSize;
	    }
	  
	  /**
	   * Unlike testBitmapSize, this uses the larger unrounded ratio. 2000x1000 against 500x500
	   * gives 4.0. When both sides fit, the ratios are inverted: 250x100 against 500x500 gives
	   * max(5, 2) = 5.0.
	   */
	  public static float getScale(int width,int height,int reqWidth,int reqHeight) {
			float inSampleSize = 1;
			if (height > reqHeight || width > reqWidth) {
					   // Calculate ratios of height and width to requested height and width
		            final float heightRatio = (float) height / (float) reqHeight;
		            final float widthRatio = (float) width / (float) reqWidth;

		            // Choose the largest ratio
		            inSampleSize = heightRatio > widthRatio ? heightRatio : widthRatio;	
			} else {
				    final float heightRatio = (float) reqHeight / (float)height;
		            final float widthRatio = (float) reqWidth / (float) width;

		            // Choose the largest ratio
		            inSampleSize = heightRatio > widthRatio ? heightRatio : widthRatio;
			}

			return inSampleSize;
	    }
	    
	  public static List<NewsImageBean> getNewsImageBeanList(String imageList) {
			List<NewsImageBean> listNewsImageBean;
			// The literal text "null" is treated like an empty value, and both yield a new empty
			// list.
			if(!TextUtils.isEmpty(imageList) && !imageList.equals("null")) {
				        Gson gson = new Gson();
				        Type type = new TypeToken<List<NewsImageBean>>(){}.getType();
				        listNewsImageBean = gson.fromJson(imageList, type); 
				        
				        // Removes only the first entry whose A field is "video". The break exits
				        // the loop right after the removal, so iteration does not continue over
				        // the changed list.
				        for(NewsImageBean newsImageBean :listNewsImageBean) {
				        	if(newsImageBean.getA().equals("video")) {
				        		listNewsImageBean.remove(newsImageBean);
				        		break;
				        	}
				        }
				        return listNewsImageBean;
			}
			else {
				listNewsImageBean = new ArrayList<NewsImageBean>();
				return listNewsImageBean;
			}
	   } 
	  
	  
	   /**
	    * Parses the same JSON again and returns the first video entry, or null when there is none
	    * or the input is empty or "null".
	    */
	   public static NewsImageBean getNewsVideo(String imageList) {
		    if(!TextUtils.isEmpty(imageList) && !imageList.equals("null")) {
		        Gson gson = new Gson();
		        Type type = new TypeToken<List<NewsImageBean>>(){}.getType();
		        List<NewsImageBean> listNewsImageBean = gson.fromJson(imageList, type);
			    for(NewsImageBean newsImageBean :listNewsImageBean) {
			    	if(newsImageBean.getA().equals("video")) {
			    		listNewsImageBean.remove(newsImageBean);
			    		return newsImageBean;
			    	}
			    }
			     
			    return null;
		    } else {
			    	return null;
		    }
	   }
	  
	  
	  /**
	   * False for null, empty or the literal string "null".
	   */
	  public static boolean hasTitle(String title) {
		  if(!TextUtils.isEmpty(title) && !title.equals("null")) {
			  return true;
		  } else {
			  return false;
		  }
	  }
	  
	  /**
	   * Returns the text after the first full-width colon, or else after the first ASCII colon,
	   * e.g. "A：Sports" gives "Sports". With no colon the title is returned unchanged.
	   */
	  public static String getForumTitle(String forumTitle) {
		  if (forumTitle.contains("："))
			  return forumTitle.substring(forumTitle.indexOf("：")+1);		  
		  else if(forumTitle.contains(":"))
			  return forumTitle.substring(forumTitle.indexOf(":")+1);
		  else
			  return forumTitle;
	  }
	  
	  /**
	   * Prefixes a fixed base path to the relative video path.
	   */
	  public static String getVideoUrl(String videourl) {
		  String pre = "http://paper.example/epaper/daily/";
		  return pre + videourl;
	  }
	  
	  public static String getImagePath(String date,String imageUrl) {
			return FileUtil.getInstance().getImagePath(date, imageUrl);
	  }
	  
	  /**
	   * nodeList holds cumulative image counts at the end of each forum, as built by
	   * getQuavaNixNodeList. This returns how many forums are fully loaded given the current image
	   * count. Example: nodes [3,7] and current 5 give 1, and current 7 gives 2.
	   */
	  public static int calculateLoadedForumImage(List<Integer> nodeList,QuavaNixSummaryBean quavaNixSummaryBean) {
          // A fully loaded issue counts every forum, whatever the progress count says.
          if (quavaNixSummaryBean.isLoaded()) {
				return quavaNixSummaryBean.quavanixDetailBean.getForumList().size();
         } else {
			       if (nodeList.size() != 0) {
				          int current = quavaNixSummaryBean.getCurrent();
				          for (int i = 0; i < nodeList.size();i++) {
					          if (current < nodeList.get(i)) 
						          return i;
					          else if(current == nodeList.get(i)) 
						          return i+1;
				          }

				        // Reached only when current exceeds the last node total.
				        return nodeList.size() - 1;
			       } 
			       // With no nodes, nothing is counted as loaded.
			       return 0;
		          
			      
		      } 
	  }
	  
	  
	  /**
	   * Running total of image paths after each forum. A forum with an HD image and one news item
	   * with two image entries adds 1 + 2*3 = 7. The image list is built only for its size.
	   */
	  public static List<Integer> getQuavaNixNodeList(QuavaNixDetailBean quavanixDetailBean) {
		  
			  List<String> imageList = new ArrayList<String>();
			  
			  List<Integer> nodeList = new ArrayList<Integer>();
		      List<ForumBean> listForumBean = quavanixDetailBean.getForumList();
		      System.out.println("=====>ForumBean size =" + listForumBean.size());
		      for(ForumBean forumBean: listForumBean) {
		    	      imageList.addAll(getForumImageList(forumBean));
		    	      nodeList.add(imageList.size());
		      }
		      return nodeList;
	  }
	  
	  public static List<String> getQuavaNixImageList(QuavaNixDetailBean quavanixDetailBean) {
			  List<String> imageList = new ArrayList<String>();
		      List<ForumBean> listForumBean = quavanixDetailBean.getForumList();
		      System.out.println("=====>ForumBean size =" + listForumBean.size());
		      for(ForumBean forumBean: listForumBean) {
		    	      imageList.addAll(getForumImageList(forumBean));
		      }
		      return imageList;
	  }
	  
	  
	  /**
	   * The forum's HD image comes first, followed by every news item's images in list order.
	   */
	  private static List<String> getForumImageList(ForumBean forumBean) {
		      List<String> imageList = new ArrayList<String>();
		      List<NewsBean> listNewsBean = forumBean.getNewsList();
		      imageList.add(forumBean.getHDImg());
		      for(NewsBean newsBean: listNewsBean){
		    	        imageList.addAll(getNewsImageList(newsBean));
		      }
		      return imageList;
	  }
	  
	  
	  private static List<String> getNewsImageList(NewsBean newsBean) {
		      List<String> imageList = new ArrayList<String>();
		      String imageStr = newsBean.getImg();
		      List<NewsImageBean> listNewsImageBean = getNewsImageBeanList(imageStr);
		      NewsImageBean newsVideo = getNewsVideo(imageStr);
		      // Each image entry adds three paths: b, c and d. A video adds only its b path. Order
		      // must match getQuavaNixImageList, since node counts index into it.
		      for(NewsImageBean newsImageBean :listNewsImageBean) {
		    	      imageList.add(newsImageBean.getB());
		    	      imageList.add(newsImageBean.getC());
		    	      imageList.add(newsImageBean.getD());
		      }
		      
		      if(newsVideo != null)
		    	    imageList.add(newsVideo.getB());
		    	    
		      return imageList;
	  }
	  
	  
      /**
       * Parses issue XML with Simple's Persister. Any parse error is printed and null is returned.
       */
      public static QuavaNixDetailBean getQuavaNixDetailBean(String s) {
    	    QuavaNixDetailBean quavanixDetailBean = null;
    	    Serializer serializer = new Persister();
    	    try {
    	    	quavanixDetailBean = serializer.read(QuavaNixDetailBean.class, s);
    	    } catch (Exception e) {
    	    	e.printStackTrace();
    	    }
    	    return quavanixDetailBean;
      }
      
      /**
       * Each parent is saved before its children so its id can be copied into them: issue ID into
       * each forum, then forum id into each news item.
       */
      public static QuavaNixSummaryBean saveQuavaNix(QuavaNixSummaryBean quavaNixSummaryBean,FinalDb finalDb) {
    	      finalDb.saveBindId(quavaNixSummaryBean);
    	      for(ForumBean forumBean : quavaNixSummaryBean.quavanixDetailBean.getForumList()) {
    	    	      forumBean.setQuavanixId(quavaNixSummaryBean.getID());
		    	      finalDb.saveBindId(forumBean);
		    	      for(NewsBean newsBean:forumBean.getNewsList()) {
		    	    	       newsBean.setForumId(forumBean.getId());
		    	    	       finalDb.saveBindId(newsBean);
		    	      }
    	      }
    	      return quavaNixSummaryBean;
      }
      
      public static QuavaNixSummaryBean getQuavaNixSummaryBean(String ID,FinalDb finalDb) {
    	      // escape quotes so the id cannot break out of the SQL literal
    	      List<QuavaNixSummaryBean> listQuavaNixSummaryBean = finalDb.findAllByWhere(QuavaNixSummaryBean.class, "ID='" + String.valueOf(ID).replace("'", "''") +"'");
    	      if(listQuavaNixSummaryBean.size() > 0) {
    	    	      QuavaNixSummaryBean quavaNixSummaryBean  = listQuavaNixSummaryBean.get(0);
    	    	      List<ForumBean> listForumBean = finalDb.findAllByWhere(ForumBean.class, "quavanixId='" + String.valueOf(quavaNixSummaryBean.getID()).replace("'", "''") + "'");
    	    	      quavaNixSummaryBean.quavanixDetailBean.setForumList(listForumBean);
    	    	      for(ForumBean forumBean:listForumBean) {
    	    	    	     // Each forum's news list is queried separately, so loading costs one
    	    	    	     // query per forum.
    	    	    	     List<NewsBean> listNewsBean = finalDb.findAllByWhere(NewsBean.class, "forumId='" + forumBean.getId() + "'");
    	    	    	     forumBean.setNewsList(listNewsBean);
    	    	      }
    	    	      return quavaNixSummaryBean;
    	      } else {
    	    	      return null;
    	      }
      }
      
      public static void upDateQuavaNix(QuavaNixSummaryBean quavaNixSummaryBean,FinalDb finalDb) {
    	      finalDb.update(quavaNixSummaryBean);
      }
      
      /**
       * Deletes the issue's image folder, then the rows from the bottom up: news, then forum, then
       * summary.
       */
      public static void deleteQuavaNix(QuavaNixSummaryBean quavanixSummaryBean,FinalDb finalDb) {
    	        File file = FileUtil.getInstance().getQuavaNixFolder(quavanixSummaryBean.getDate());
    	        FileUtil.getInstance().delete(file);
    	        List<ForumBean> listForumBean = quavanixSummaryBean.quavanixDetailBean.getForumList();
    	        for(ForumBean forumBean : listForumBean) {
    	        	List<NewsBean> listNewsBean = forumBean.getNewsList();
    	        	for(NewsBean newBean : listNewsBean)
    	        		finalDb.delete(newBean);
    	        	finalDb.delete(forumBean);
    	        }
    	        finalDb.delete(quavanixSummaryBean);
    	        // Resets id, progress and loaded flag and clears the forums, so the in-memory bean
    	        // reads as not downloaded.
    	        quavanixSummaryBean.set_id(0);
    	        quavanixSummaryBean.setCurrent(0);
    	        quavanixSummaryBean.setLoaded(false);
    	        quavanixSummaryBean.quavanixDetailBean.getForumList().clear();
      }
      
      public static boolean isCollected(FinalDb finalDb,int NewsId) {
    	      // The int id is concatenated unquoted into the where clause. A null result or an
    	      // empty list both mean not collected.
    	      List<LikeNewsBean> listLikeNewsBean = finalDb.findAllByWhere(LikeNewsBean.class, "NewsId=" + NewsId);
    	      return (listLikeNewsBean != null && listLikeNewsBean.size() > 0);
      }
      
      public static void collect(FinalDb finalDb,NewsBean newsBean) {
    	      // Stores a copy wrapped in LikeNewsBean, not the NewsBean row itself.
    	      LikeNewsBean likeNewsBean = new LikeNewsBean(newsBean);
    	      finalDb.save(likeNewsBean);
      }
      
      public static void deleteCollect(FinalDb finalDb,int NewsId) {
    	      // Removes every LikeNewsBean row with this id, duplicates included.
    	      finalDb.deleteByWhere(LikeNewsBean.class, "NewsId=" + NewsId);
      }
}

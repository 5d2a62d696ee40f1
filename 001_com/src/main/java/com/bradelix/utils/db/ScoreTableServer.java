/*
 * Maps Score objects to and from score_table through a DAOHelper. Every select reads rows by
 * column index (1 imageid, 2 score, 3 frequency, 4 lastRecoTime) in the order V1Migration creates
 * them, then calls closeDB once the cursor is drained. Batch insert and update build parallel
 * arrays of statements and arguments so that DAOHelper runs them in one transaction.
 */
package com.bradelix.utils.db;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class ScoreTableServer {
	private DAOHelper daoHelper;
	
	
	public ScoreTableServer(Context context){
		daoHelper=new DAOHelper(context);
	}
	
	/**
	 * Removes every row whose score is strictly below the given value; with 3, rows scoring 2 go
	 * and rows scoring 3 stay.
	 */
	public void delete(int score){
		String sql="delete from score_table where score<"+score;
		daoHelper.delete(sql);
	}
	
	public void deleteAll(){
		String sql="delete from score_table";
		daoHelper.delete(sql);
	}
	
	public void insert(Score s){
		 	Object[] bindArgs={s.getImageId(),s.getScore(),s.getFrequency(),s.getLastRecoTime()};
            String sql="insert into score_table (imageid,score,frequency,lastRecoTime) values(?,?,?,?)";
            daoHelper.insert(sql,bindArgs);
	}
	public void insert(List<Score> p){
		 	String sqls[] =new String[p.size()];
		 	Object[][] bindArgs =new Object[p.size()][] ;
		    for(int i=0;i<p.size();i++){
		    	sqls[i]="insert into score_table (imageid,score,frequency,lastRecoTime) values(?,?,?,?)";
		    	bindArgs[i]=new Object[]{p.get(i).getImageId(),p.get(i).getScore(),p.get(i).getFrequency(),p.get(i).getLastRecoTime()};
		    }
            daoHelper.insert(sqls,bindArgs);
	}
		
	
	/**
	 * Returns a new Score whichever way the lookup goes: with no matching row its id and time stay
	 * null and its numbers 0; with several rows the loop overwrites the fields, so the last row
	 * wins.
	 */
	public Score select(String imageid){
		
		String sql="select * from score_table where imageid=?";
		// a null id matches no row
		Cursor result = imageid==null
				? daoHelper.query("select * from score_table where 0",null)
				: daoHelper.query(sql,new String[]{imageid});
		 Score entry=new Score();
		 //如果有查询到记录则返回组装的对象
         while(result.moveToNext()){  
         	entry.setImageId(result.getString(1));
         	entry.setScore(result.getInt(2));
         	entry.setFrequency(result.getInt(3));
         	entry.setLastRecoTime(result.getString(4));
         }
         daoHelper.closeDB();
         return entry;
	}
	public List<Score> select(){
		String sql="select * from score_table";
		Cursor result = daoHelper.query(sql,null);
		List<Score> entries=new ArrayList<Score>();
		// 如果有查询到记录则返回组装的对象
        while(result.moveToNext()){  
        	 Score entry=new Score();
        	// 对象信息组装
        	entry.setImageId(result.getString(1));
        	entry.setScore(result.getInt(2));
        	entry.setFrequency(result.getInt(3));
        	entry.setLastRecoTime(result.getString(4));
        	entries.add(entry);
         }
        daoHelper.closeDB();
        return entries;
	}
	public List<Score> select(int score){
		String sql="select * from score_table where score<"+score;
		Cursor result = daoHelper.query(sql,null);
		List<Score> entries=new ArrayList<Score>();
		// 如果有查询到记录则返回组装的对象
        while(result.moveToNext()){  
        	 Score entry=new Score();
        	// 对象信息组装
        	entry.setImageId(result.getString(1));
        	entry.setScore(result.getInt(2));
        	entry.setFrequency(result.getInt(3));
        	entry.setLastRecoTime(result.getString(4));
        	entries.add(entry);
         }
        daoHelper.closeDB();
        return entries;
	}
	/**
	 * Reads the current score, then adds 2 for tag 0 or subtracts 1 for tag 1 (5 becomes 7 or 4);
	 * other tags keep it and only refresh lastRecoTime. With no row for the id, the update matches
	 * nothing.
	 */
	public void update(String imageid,int tag){
			int pscore=select(imageid).getScore();
			if(tag==0){
                pscore=pscore+2;
            }
			if(tag==1){
                pscore=pscore-1;
            }
	        Object[] bindArgs={pscore,System.currentTimeMillis()+"",imageid};
	        String sql="update score_table set score=? ,lastRecoTime=? where imageid= ?";
	        daoHelper.update(sql,bindArgs);
	}
	public void update(List<Score> s,int tag){
			String sqls[] =new String[s.size()];
			Object[][] bindArgs =new Object[s.size()][] ;
		    for(int i=0;i<s.size();i++){
		    	sqls[i]="update score_table set score=? ,lastRecoTime=? where imageid= ?";
		    	int pscore=s.get(i).getScore();
		    	// 分值减1，最低为0
                if(pscore-1>0){
                    pscore=pscore-1;
                }else{
                    pscore=0;
                }
                bindArgs[i]=new Object[]{pscore,System.currentTimeMillis()+"",s.get(i).getImageId()};
            }
            daoHelper.update(sqls,bindArgs);
	}
}

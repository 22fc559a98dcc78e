import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Collections;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

public class Exam extends JApplet {

    boolean bool=true;
    long interval;
    String solution1 = "0";
    String field_qest;
    String header = "";
    String theme = "Результат сдачи теста"; 
    JRadioButton[] rb;
    JCheckBox[] chb;
    JLabel[] ta1;  
    JLabel[] ta2;  
    JLabel mssg;  
    String solution = "";
    private int one;
    private int count=0;
    private int question_number;
    int nm1=13;
    int number_of_questions = 24;
    String potok="";
    String disc="";
    String test="\"Экзамен\":</b>";
    JTextField fam;
    private int i; 
    private int e;
    private int e1; 
    private int jj;
    private int e2; 
    private int e3;
    private int e4;
    JButton btn;
    private int nm_answ;
    private int nm_1;
    private String[] sol_rb;

    String data[][]=new String [number_of_questions_1][];
    String font_family[]=new String[5];
    int num1[]=new int[number_of_questions];
 
    private void famMousePressed(MouseEvent evt) {                                   
        if(jj==0){
            fam.setText(""); 
            for(i=0;i<nm_1;i++){
                rb[i].setVisible(true);
                ta1[i].setVisible(true);     
                rb[i].setEnabled(true);
            }
            if("1".equals(ta1[0].getText())){      
                rb[0].setVisible(false);
                ta1[0].setVisible(false);
                rb[0].setEnabled(false);
                one=1;
            }else{
                one=2;
            } 
            for(i=0;i<nm_answ;i++){
                ta2[i].setVisible(true);
                chb[i].setVisible(true);
                chb[i].setEnabled(true);
            }        
            ta1[nm1].setText(data[question_number][1]);
            ta2[nm1].setText(data[question_number][2]);  
            final Runnable doClick = new Runnable() {
                public void run() {
                    btn.doClick();
                }
            };
            // presses the button when the time for the current question has run out
            Runnable exe = new Runnable() {
                public void run() {
                    try {
                        int qn = question_number;
                        Thread.sleep(interval);
                        // The question number is captured before sleeping; if the user already
                        // answered, it has changed and the timer does nothing.
                        if (question_number == qn) {
                            // The click is posted to the event thread, because Swing components
                            // must only be touched there.
                            EventQueue.invokeLater(doClick);
                        }
                    } catch (InterruptedException ex) {
                    }
                }
            };
            new Thread(exe).start();
        }
       
        // The cast binds before the division, so a long interval above Integer.MAX_VALUE would
        // wrap. For example 180000 ms gives 3 minutes.
        int minutes=(int)interval/1000/60;
        String donor;
        // This picks the Russian word form for the number: 1 takes one form, 2 to 4 take another,
        // and everything else takes "минут". Values such as 21 or 22 fall to the default form.
        switch (minutes) {                  
            case 1:donor="минуту";break;
            case 2:donor="минуты";break;
            case 3:donor="минуты";break;
            case 4:donor="минуты";break;
            default:donor="минут";
        } 
        field_qest="<html>"+data[question_number][0]+"<p><font size = -1 color = black>Ответить Вы должны за "+minutes+" "+donor+"</font>";
        mssg.setText(field_qest);
    }     
    private void btnActionPerformed(ActionEvent evt)throws InterruptedException {                                    
        String string1="";
        int k;
        String str;
        solution ="";
        for(k=0;k<nm_1;k++){
            // A one-character entry holds no chosen letters, so it is treated as no answer for
            // that question part.
            if(sol_rb[k].length()==1){ sol_rb[k]="";}
        } 
        // Each non-empty entry keeps its first character and sorts the rest, so the order in which
        // boxes were ticked does not matter. For example "3ca" becomes "3ac".
        for(k=0;k<nm_1;k++){
            if(sol_rb[k].length()!=0){
                char z=sol_rb[k].charAt(0);
                str=sol_rb[k].substring(1);
                char[] buferschik=str.toCharArray();
                Arrays.sort(buferschik);
                String stroka=new String(buferschik);
                string1=string1+z+stroka;
            }    
            solution=solution+string1;
            string1="";
        }  
        // the letters between the digits of the expected answer are sorted the same way
        String letters="";
        string1="";
        // Here the digit comes after its letters, while in the given answer each digit comes
        // first. So the two strings match only when both are written in the order the comparison
        // assumes.
        for(k=0;k<solution1.length();k++){
            char l=solution1.charAt(k);
            if(!((l>='0')&(l<='9'))){
                letters=letters+l;          
            }else{
                char[] buferschik=letters.toCharArray();
                Arrays.sort(buferschik);
                String stroka=new String(buferschik);
                string1=string1+stroka+l;
                letters="";
            }
        }
        
        char[] buferschik=letters.toCharArray();
        Arrays.sort(buferschik);
        String stroka=new String(buferschik);
        // Any letters after the last digit are sorted and kept at the end.
        solution1=string1+stroka;
    
        String v; 		
       
        if(solution1.equals(solution)){v="правильный";count++;}else{v="неверный";}
         
        // While questions remain, the next one is loaded and the form is rebuilt. After the last
        // one, the result screen is built instead.
        if(jj<number_of_questions-1){
            jj++;
            // The num1 array holds the order of the questions, and jj is the position in that
            // order.
            question_number=num1[jj];
            if(jj==1){
                field_fam="Отвечает "+fam.getText();
            }else{
                field_fam=fam.getText();   
            }              
            // Column 4 of a question row holds its time limit in milliseconds.
            interval=Integer.parseInt(data[question_number][4]);
            int minutes=(int)interval/1000/60;String donor;
            switch (minutes) {                  
                case 1:donor="минуту";break;
                case 2:donor="минуты";break;
                case 3:donor="минуты";break;
                case 4:donor="минуты";break;
                default:donor="минут";
            }
            field_qest="<html><font size = -1 color = black>Ответ "+v+". Статистика: <br>правильных ответов "+count+". Всего ответов "+jj+". <br>Следующий вопрос:</font><p> "+data[question_number][0]+" <p><font size = -1 color = black>Ответить Вы должны за "+minutes+" "+donor;           
             
            final Runnable doClick = new Runnable() {
                public void run() {
                    btn.doClick();
                }
            };
            // presses the button when the time for the current question has run out
            Runnable exe = new Runnable() {
                public void run() {
                    try {                            
                        int qn = question_number;
                        Thread.sleep(interval);
                        // The -1 check stops a timer left over from the last question from
                        // pressing the button after the result screen is shown.
                        if(question_number==qn&&question_number!=-1){
                            EventQueue.invokeLater(doClick);
                        }
                        Thread.currentThread().interrupt();
                    } catch (InterruptedException ex) { }
                }
            };   
                if(jj<number_of_questions+1 && jj>=1){new Thread(exe).start();bool=false;}
                    
                    // The expected answer is reset to "0" before the form is rebuilt.
                    solution1="0";
                // New components replace the old ones, so nothing from the previous question
                // carries over.
                for(i=0;i<nm1;i++){                   
                    rb[i]= new JRadioButton();
                    chb[i]= new JCheckBox(); 
                    sol_rb[i]=new String();
                    ta1[i]=new JLabel();           
                    ta1[i].setBorder(null);
                    ta2[i]=new JLabel();
                    ta2[i].setBorder(null);                            
                }
                getContentPane().removeAll(); 
                renew();
                initComponents();
        }else{
            jj=jj+1;
            question_number =-1;   
            char[] shest={'4','5','6','7','8','9','A','B','C','D','E','F'};
            char yar1='0',yar2='0',yar3='0',son1='0',son2='0',son3='0';
            // sim ranges from 3 to 6, so sim+5 stays within the 12-element shest array, with the
            // highest index being 11.
            int sim=generateRandom(4);
            sim=sim+3;    
            e1=generateRandom(6);
            e=generateRandom(6);
            e2=0; e3=0; e4=0;
                  
                switch (e) {
                    case 0:   
                        // Each colour channel that is set takes a value from 150 to 254, assuming
                        // generateRandom(n) returns a value from 0 to n-1.
                        e2 = generateRandom(105); 
                        e2 = e2 + 150;
                        yar1=shest[sim];son1=shest[sim+5];
                        break;
                    case 1:
                        e3 = generateRandom(105); 
                        e3 = e3 + 150;                       
                        yar2=shest[sim];son2=shest[sim+5];
                        break;
                    case 2:
                        e2 = generateRandom(105);
                        e2 = e2 + 150;
                        e4 = generateRandom(105);
                        e4 = e4 + 150;
                        yar2=shest[sim];son2=shest[sim+5];                       
                        yar3=shest[sim];son3=shest[sim+5];
                        break;
                    case 3:
                        e3 = generateRandom(105);
                        e3 = e3 + 150;
                        e2 = generateRandom(105);
                        e2 = e2 + 150;                        
                        yar3=shest[sim];son3=shest[sim+5];
                        break;
                    case 4:
                        e4 = generateRandom(105);
                        e4 = e4 + 150;
                        yar1=shest[sim];son1=shest[sim+5];  
                        yar3=shest[sim];son3=shest[sim+5]; 
                        break;
                    default:
                        e4 = generateRandom(105);e4 = e4 + 150;
                        e3 = generateRandom(105);e3 = e3 + 150;
                        yar1=shest[sim];son1=shest[sim+5];  
                        yar2=shest[sim];son3=shest[sim+5];  
                }
        // Each hex digit is doubled into a six-digit colour. For example yar1='7' with the others
        // '0' gives "#770000".
        String kom0="<span style=\"color:#"+yar1+yar1+yar2+yar2+yar3+yar3+"\">";
        String kom1="<span style=\"color:#"+son1+son1+son2+son2+son3+son3+"\">";
        char[] punct={'.',',','-','?','!',(char)39};
        int s=count;int q=0;
         // substring(8) drops the first eight characters of the name field. It throws if the field
         // holds fewer than eight characters.
         header=(fam.getText()).substring(8)+". "+theme;
        char[] headerChars=header.toCharArray();
        int len=headerChars.length;
        // The buffer size len+s+1 fits the letters plus one space after each of the first s+1
        // letters, which is at most count+1 spaces.
        char[] buferschik1=new char[len+s+1];
        int pos=0;
        // the header letters are spread apart by as many spaces as there were correct answers
        for(int m=0;m<len;m++){          
            buferschik1[pos++]=headerChars[m];
            if(s>=0){
                buferschik1[pos++]=' ';
            }
            // After this loop s equals count-len.
            s=s-1;
        }        
        header=new String(buferschik1);
        char[] buferschik2=new char[10];
        // The first ten header characters are taken, padded with spaces if the header is shorter.
        for(int m=0;m<10;m++){
            if(m<len){
                buferschik2[m]=headerChars[m];
            }else{
                buferschik2[m]=' ';
            }
        }
        // q counts whole steps of 5 above 5 in the leftover s and picks a punctuation mark. punct
        // has only 6 entries, so q must stay at 5 or below.
        while(s>5){q++;s=s-5;}
        String dot=punct[q]+" ";
       
        final String []asterisk={"&#10034;","&#10023;","&#10022;","&#10042;","&#10031;","&#10026;","&#9734;","&#9731;","&#10052;","&#9733;"};
        Integer[] buf = {0,1,2,3,4,5,6,7,8,9};
        Collections.shuffle(Arrays.asList(buf));
        // check sequence: shuffled symbols mixed with the first letters of the header
        String kom2=""; 
        for(int m=0;m<10;m++){
            kom2=kom2+kom0+asterisk[buf[m]]+"</span>"+kom1+buferschik2[m]+"</span>";
        }
        int count1=count;
        // count is brought down to at most two digits, so that its tens and ones each index one of
        // the ten symbols.
        while(count1>99){
            count1=count1/10;
        }
        // The symbols chosen for the tens and ones digits of the score frame the sequence.
        // Together with the shuffle order, they let the score be read back from it.
        kom2=asterisk[buf[count1/10]]+kom2+asterisk[buf[count1%10]];
        String kom1q="правильных ответов";
        switch (count) {
            case 0:kom1q="У Вас ни одного верного ответа";break;
            case 1:kom1q="один правильный ответ";break;
            case 2:kom1q="два правильных ответа";break;
            case 3:kom1q="три правильных ответа";break;
            case 4 :kom1q="четыре правильных ответа";break; 
            case 5 :kom1q="пять "+kom1q ;break; 
            case 6 :kom1q="шесть "+kom1q;break;            
            case 7 :kom1q="семь "+kom1q;break;
case 8 :kom1q="Восемь "+kom1q;break;
case 9 :kom1q="девять "+kom1q;break;
case 10 :kom1q="десять "+kom1q;break;  
default:kom1q=""+count+" "+kom1q;
        }
        // The score is scaled to 0 to 108. For example 18 of 24 gives 81, which is "хорошо"; below
        // 54 is a fail.
        count=Math.round((count/(float)number_of_questions)*108);
        String kom1s="отлично";
        if(count<54){kom1s ="неудовлетворительно";}else{if(count<81){kom1s ="удовлетворительно";}else{if(count<97){kom1s ="хорошо";}}}
        // The punctuation from q is placed between potok and the spaced-out header in the border
        // title.
        header=potok+dot+header;
        field_qest="<html>Дисциплина: "+disc+".<p>Последний ответ "+v+".<p><b>Статистика по тесту "+test+"<p>"+kom1q+".<p>Всего было "+jj+" вопросов<p><p>"+kom0+"Ваша оценка: "+ kom1s +"</span><p><p><font size = -1>Проверочная последовательность:</font><p> "+kom2+"<p><font size = -2>Это предварительная версия теста</font></html>";
         // The font is always fixed to index 5, which overrides the random e1 chosen above.
         e1=5;
        mssg.setFont(new Font(font_family[e1], 1, 20)); 
        mssg.setForeground(new Color(e2 , e3 , e4));
        mssg.setBorder(BorderFactory.createTitledBorder(
                        new LineBorder(new Color(e2 , e3 , e4), 4, true), 
                          header, 
                          0, 
                          0, 
                          new Font(font_family[e1], 1, 20), 
                          new Color(e2 , e3 , e4)));
        mssg.setText(field_qest); 
        getContentPane().removeAll();
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(            
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(38, 38, 38)
                .addComponent(mssg, GroupLayout.DEFAULT_SIZE, 800, GroupLayout.PREFERRED_SIZE)                               
                .addContainerGap(38, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(24, 24, 24)                                
                .addComponent(mssg, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(205, Short.MAX_VALUE))
        );  
        }                        
    }                                   
}

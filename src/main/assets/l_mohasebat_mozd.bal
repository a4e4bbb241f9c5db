# mohasebat_mozd, mohasebat_mozd_khadamati: carry a wage from a start year to an end date
Label	label2	-	text=سال شروع، ماه و روز پایان
Spinner	spinner1	-
Spinner	spinner2	-
Spinner	spinner3	-
Label	label3	-	text=سال پایان
Spinner	spinner4	-
CheckBox	checkbox2	-	text=مزد سنوات فقط از سال 1392
Panel	panel1	-
Label	label5	panel1	text=مزد روزانه کارگر
EditText	edittext1	panel1	inputtype=number
Label	label6	panel1	text=گروه شغلی
Spinner	spinner5	panel1
Button	button1	-	text=محاسبه	color=#D6D7D7
Label	sal1	-	visible=false
Label	sal2	-	visible=false
Label	mah	-	visible=false
Label	rooz	-	visible=false
Label	groohkargar	-	text=1	visible=false
